/*
 * Lets code subclass the scheduler's Task, passing the submission time and the blocking flag
 * straight to the library constructor.
 */
package dispatch;

import kotlinx.coroutines.scheduling.Task;

/**
 * kotlinx.coroutines.scheduling.Task under the name the files use: submissionTime and the
 * taskContext flag (true for blocking work) are the library's own fields.
 */
public abstract class BaseTask extends Task {
    public BaseTask(long submissionTime, boolean taskContext) {
        super(submissionTime, taskContext);
    }
}
