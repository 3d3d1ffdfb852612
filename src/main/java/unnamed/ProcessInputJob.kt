/*
 * Returns N01.a's result for the processor and input, passing 1.
 */
package unnamed

class ProcessInputJob(
    private val processor: N01,
    private val input: jh0,
) {
    suspend fun run(): Any? {
        return N01.a(processor, input, 1)
    }
}
