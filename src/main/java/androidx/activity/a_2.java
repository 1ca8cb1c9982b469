/*
 * Runnable whose selector p, fixed at construction, decides between refreshing the menu of the
 * held ComponentActivity and passing that activity to ComponentActivity.b.
 */
package androidx.activity;

public final class a_2 implements Runnable {

    // Selects which action run() performs.
    public final int p;
    public final ComponentActivity B;

    public a_2(ComponentActivity componentActivity, int i) {
        this.p = i;
        this.B = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                int i = ComponentActivity.M;
                this.B.invalidateMenu();
                return;
            // Any selector other than 0 takes this branch.
            default:
                ComponentActivity.b(this.B);
                return;
        }
    }
}
