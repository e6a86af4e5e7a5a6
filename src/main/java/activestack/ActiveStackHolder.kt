package activestack

/**
 * The stacks tasks are bound to: [emptyStack] stands for "no activity in front".
 */
object ActiveStackHolder {
    val emptyStack = ActiveStack("", "", null)
}
