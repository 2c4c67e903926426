// Stands for Google UMP's background executor.
package M2;

import java.util.concurrent.Executor;

/**
 * The update is local (no network), so it runs on the calling thread: the status it stores is
 * already there when isPrivacyOptionsRequired is read right after the request.
 */
public final class w_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
