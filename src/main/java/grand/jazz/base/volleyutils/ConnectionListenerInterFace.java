package grand.jazz.base.volleyutils;

/**
 * Interface to handle Request Callbacks .
 */
public interface ConnectionListenerInterFace {
    /**
     * Both callbacks carry an untyped payload, and each receiver casts it to what it expects.
     */
    void onRequestSuccess(Object o);

    void onRequestError(Object o);


}
