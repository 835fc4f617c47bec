package observer;

/**
 * Told by NetBroadCastReciver when the device gets or loses a network.
 */
public interface NetStatusObserver {

    /**
     * netWorkStatus gives the kind of network just connected.
     */
    void onNetConnected(int netWorkStatus);

    void onNetDisconnected();
}
