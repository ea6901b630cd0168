package app.rx.extensions;

import d.a.c.g_2;

public class ObservableConsumer implements g_2<d.a.b.c_2> {
    /**
     * One delegate, shared by start() and every disposable passed to accept().
     */
    final d.a.b.b_2 delegate = new d.a.b.b_2();

    public void start() {
        delegate.a();
    }

    @Override
    public void accept(d.a.b.c_2 disposable) {
        delegate.b(disposable);
    }
}
