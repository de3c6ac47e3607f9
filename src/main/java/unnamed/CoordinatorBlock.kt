package unnamed

/** The coroutine body that a classification is launched with (kind 24): it runs the task. */
class CoordinatorBlock(
  val coordinator: TextClassificationCoordinator,
  val task: ClassifyTask,
  val completion: Any?,
  val kind: Int,
) {
  suspend fun run() {
    task.run()
  }
}
