package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The work queue of the emoji image loader's thread pool: image loads wait here, in the order
 * they were asked for, until one of the pool's threads is free.
 */
public final class EmojiThreadFactory extends LinkedBlockingQueue<Runnable> {
}
