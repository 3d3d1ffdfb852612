package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerProvider {

    @JvmField
    val DEFAULT_FLAG = 0

    init {
        // the created context is not kept; failures are ignored
        kotlin.runCatching { CoroutineContext2(createAsync(Looper.getMainLooper())) }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    fun createAsync(mainLooper: Looper): Handler {
        // Handler.createAsync is looked up reflectively
        val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return m.invoke(null, mainLooper) as Handler
    }

}
