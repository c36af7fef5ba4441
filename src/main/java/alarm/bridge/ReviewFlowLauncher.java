package alarm.bridge;

import io.flutter.plugin.common.MethodChannel.Result;

import kotlin.jvm.internal.Ref;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import p8.r_2;

import q0.j_2;

import uz.mysafa.alarm.MainActivity;

/**
 * Launches the review flow once the review manager's request completed. A failed request answers
 * false; the flow's own outcome is answered by TaskResultListener mode 1.
 */
public final class ReviewFlowLauncher implements OnCompleteListener {

    public final j_2 manager;

    public final MainActivity activity;

    public final Ref.BooleanRef completed;

    public final Result reply;

    public ReviewFlowLauncher(j_2 manager, MainActivity activity, Ref.BooleanRef completed, Result reply) {
        this.manager = manager;
        this.activity = activity;
        this.completed = completed;
        this.reply = reply;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            MainActivity.completeOnce(this.completed, this.reply, false);
            return;
        }
        r_2 flow = this.manager.launchReviewFlow(this.activity, task.getResult());
        // A failed flow reaches both listeners; completeOnce lets only the first answer.
        TaskResultListener onFlow = new TaskResultListener(this.completed, this.reply, 1);
        flow.addOnCompleteListener(onFlow);
        flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, onFlow);
    }
}
