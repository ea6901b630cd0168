package app.rx.extensions;

import io.reactivex.functions.Consumer;

public class ObservableConsumer implements Consumer<io.reactivex.disposables.Disposable> {
    /**
     * One delegate, shared by clear() and every disposable passed to accept().
     */
    final io.reactivex.disposables.CompositeDisposable delegate = new io.reactivex.disposables.CompositeDisposable();

    public void clear() {
        delegate.clear();
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        delegate.add(disposable);
    }
}
