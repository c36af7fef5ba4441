package app.callback;

import app.callback.e_2;

/**
 * Runnable that hands its request to owner.d().h.
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final e_2 owner;
    public final t1.e_2 request;

    public DispatchRunnable(e_2 owner, t1.e_2 request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All three modes take the same path, so the value of mode does not change the result.
        switch (this.mode) {
            case 0:
                t1.e_2 pending = this.request;
                this.owner.d().h(pending);
                return;
            case 1:
                t1.e_2 pending2 = this.request;
                this.owner.d().h(pending2);
                return;
            default:
                t1.e_2 pending3 = this.request;
                this.owner.d().h(pending3);
                return;
        }
    }
}
