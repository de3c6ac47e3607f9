package unnamed

/**
 * BelnovoInstallReferrer: the referral code that the installed package carries, its delivery mark,
 * and the app and device facts (bodies in InstallReferrerFunction).
 */
class InstallReferrerModule : ExpoModuleBase() {
  override fun definition(): ModuleSpec {
    val builder = ModuleSpecBuilder(this, false)
    builder.name = "BelnovoInstallReferrer"
    builder.asyncFunctions["getReferralCode"] =
      UntypedAsyncFunction("getReferralCode", arrayOf(), InstallReferrerFunction(this, builder), 1)
    builder.asyncFunctions["markReferralCodeDelivered"] =
      UntypedAsyncFunction("markReferralCodeDelivered", arrayOf(), InstallReferrerFunction(this, 1), 1)
    builder.asyncFunctions["getAppInfo"] =
      UntypedAsyncFunction("getAppInfo", arrayOf(), InstallReferrerFunction(this, 2), 1)
    return builder.build()
  }
}
