/*
 * Implements both request callbacks with empty bodies, so subclasses override either.
 */
package grand.jazz.base.volleyutils;

public class ConnectionListener implements ConnectionListenerInterFace {
    @Override
    public void onRequestSuccess(Object object) {

    }

    @Override
    public void onRequestError(Object object) {

    }
}
