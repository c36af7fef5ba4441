// Stand-in for kotlinx.coroutines' Job.
package jobs;

import adapters.FunctionAdapter;

public class BackgroundJob {
    public void onCompletion(FunctionAdapter handler) {
    }
}
