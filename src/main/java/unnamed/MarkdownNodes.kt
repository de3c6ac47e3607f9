package unnamed

import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.HtmlInline
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser

/** A node of a parsed markdown run, linked to its last child and its previous sibling. */
open class MarkdownNode {
    @JvmField var lastChild: MarkdownNode? = null
    @JvmField var previous: MarkdownNode? = null

    fun append(child: MarkdownNode) {
        child.previous = lastChild
        lastChild = child
    }
}

class DocumentNode : MarkdownNode()
class ParagraphNode : MarkdownNode()
class StrongNode : MarkdownNode()
class EmphasisNode : MarkdownNode()
class StrikethroughNode : MarkdownNode()
class SoftBreakNode : MarkdownNode()
class HardBreakNode : MarkdownNode()
class LinkNode(@JvmField val destination: String) : MarkdownNode()
class TextNode(@JvmField val literal: String) : MarkdownNode()
class CodeNode(@JvmField val literal: String) : MarkdownNode()
/** Inline HTML, shown as it was written. */
class RawTextNode(@JvmField val literal: String) : MarkdownNode()

/**
 * Parses the inline markdown of one block (emphasis, strong, strikethrough, code, links): the
 * commonmark parser with no block types, its tree handed on as MarkdownNodes.
 */
class MarkdownParser {
    private val parser = Parser.builder()
        .enabledBlockTypes(emptySet())
        .extensions(listOf(StrikethroughExtension.create()))
        .build()

    fun parse(text: String): DocumentNode = DocumentNode().also { copyChildren(parser.parse(text), it) }

    private fun copyChildren(from: Node, to: MarkdownNode) {
        var child = from.firstChild
        while (child != null) {
            val node = when (child) {
                is Paragraph -> ParagraphNode()
                is StrongEmphasis -> StrongNode()
                is Emphasis -> EmphasisNode()
                is Strikethrough -> StrikethroughNode()
                is SoftLineBreak -> SoftBreakNode()
                is HardLineBreak -> HardBreakNode()
                is Link -> LinkNode(child.destination)
                is Text -> TextNode(child.literal)
                is Code -> CodeNode(child.literal)
                is HtmlInline -> RawTextNode(child.literal)
                else -> MarkdownNode()
            }
            copyChildren(child, node)
            to.append(node)
            child = child.next
        }
    }
}

/** The inline parser and the runs it gave per source string (the most recent 256). */
object InlineParseCache {
    @JvmField val PARSER = MarkdownParser()
    @JvmField val CACHE: MutableMap<String, List<*>> = object : LinkedHashMap<String, List<*>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, List<*>>) = size > 256
    }
}

/** A node waiting to be walked, with the style flags and link that its ancestors give it. */
class PendingNode(@JvmField val node: MarkdownNode, @JvmField val flags: Int, @JvmField val link: String?)

/** A run of text with its style flags (1 strong, 2 emphasis, 4 code, 8 strikethrough) and link. */
class InlineRun(@JvmField val text: String, @JvmField val flags: Int, @JvmField val link: String?)

/**
 * Bold markers that the parser left as text because punctuation sits inside them next to a
 * letter ("**Note:**text"): the punctuation moves outside, where the markers close.
 */
object BoldMarkerNormalizer {
    private val CLOSING = Regex("""\*\*([^*\n]+?)(\p{P}+)\*\*(?=[\p{L}\p{N}])""")
    private val OPENING = Regex("""(?<=[\p{L}\p{N}])\*\*(\p{P}+)([^*\n]+?)\*\*""")

    @JvmStatic
    fun normalize(source: String, literals: List<*>): String {
        if (literals.none { (it as String).contains("**") }) return source
        return OPENING.replace(CLOSING.replace(source, "**$1**$2"), "$1**$2**")
    }
}
