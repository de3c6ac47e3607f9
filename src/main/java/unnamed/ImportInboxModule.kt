package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The import inbox as JavaScript sees it: the files shared to the app (ImportInboxActivity) are
 * staged on disk as batches (ImportStaging); these functions bind the account, list the batches,
 * prepare, assign and reset them, follow each item's upload state and run the home-replacement
 * transactions. The bodies are ImportActionHandler's actions; an owner of null means signed out.
 */
class ImportInboxModule : Module() {
    val reactContext: ReactApplicationContext
        get() = appContext.reactContext

    override fun definition() = ModuleDefinition {
        Name("BelnovoImportInbox")
        val owner = typeOf<String?>()
        val text = typeOf<String>()
        val unit = typeOf<Unit>()
        fun action(name: String, args: List<KType>, returnType: KType, actionId: Int) =
            asyncFunction(name, args, returnType) { ImportActionHandler(this@ImportInboxModule, actionId).invoke(it) }

        action("bindAccount", listOf(text, owner), text, 16)
        action("listBatches", listOf(owner, text), text, 0)
        action("stageFile", listOf(text, text), text, 15)
        action("stagedItemURI", listOf(owner, text, text, text), text, 1)
        action("prepareItem", listOf(owner, text, text, text), text, 2)
        action("prepareSelectedFile", listOf(text, text, text, owner, owner), text, 13)
        action("assignBatch", listOf(owner, text, text, text, typeOf<Boolean>()), unit, 3)
        action("resetBatch", listOf(owner, text, text), unit, 4)
        action("updateItemState", listOf(owner, text, text, text, text, owner, owner, owner), unit, 5)
        action("deleteBatch", listOf(owner, text, text), unit, 6)
        action("removeItem", listOf(owner, text, text, text), unit, 7)
        action("prepareHomeReplacement", listOf(owner, text, text), typeOf<String?>(), 8)
        action("listHomeReplacements", listOf(owner, text), text, 9)
        action("commitHomeReplacementOldBatch", listOf(owner, text, text), unit, 10)
        action("rollBackHomeReplacement", listOf(owner, text, text), unit, 11)
        action("completeHomeReplacement", listOf(owner, text, text), unit, 12)
        action("failHomeReplacementUploads", listOf(owner, text, text), unit, 14)
        action("revokeAccount", listOf(), unit, 17)
    }

    companion object {
        /** The import inbox's staging, shared with ImportInboxActivity. */
        @JvmStatic
        fun resolveScope(module: ImportInboxModule): ImportStaging = UriResolver.INSTANCE.getInbox(module.reactContext)
    }
}
