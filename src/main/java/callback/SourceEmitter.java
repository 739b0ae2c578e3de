/*
 * Subscribers register an Observer, whose onEmit receives an Emitter of T.
 */
package callback;

public interface SourceEmitter<T> {
    void subscribe(Observer<T> observer);

    interface Observer<T> {
        void onEmit(Emitter<T> emitter);
    }
}
