package alarm.bridge;

import g6.b_2;

import kotlin.jvm.internal.Ref;

import p8.k_2;
import p8.r_2;

import q0.j_2;

import uz.mysafa.alarm.MainActivity;

/**
 * Launches the review flow once the review manager's request completed. A failed request answers
 * false; the flow's own outcome is answered by TaskResultListener mode 1.
 */
public final class TagSource implements p8.f_2 {

    public final j_2 manager;

    public final MainActivity activity;

    public final Ref.BooleanRef completed;

    public final b_2 reply;

    public TagSource(j_2 manager, MainActivity activity, Ref.BooleanRef completed, b_2 reply) {
        this.manager = manager;
        this.activity = activity;
        this.completed = completed;
        this.reply = reply;
    }

    @Override
    public void onComplete(k_2 task) {
        if (!task.h()) {
            MainActivity.completeOnce(this.completed, this.reply, false);
            return;
        }
        r_2 flow = this.manager.F(this.activity, task.getResult());
        // A failed flow reaches both listeners; completeOnce lets only the first answer.
        TaskResultListener onFlow = new TaskResultListener(this.completed, this.reply, 1);
        flow.a(onFlow);
        flow.b(p8.m_2.a, onFlow);
    }
}
