package callback;

/**
 * Handed to AddCarDynamicView.initDynamicViews, which builds no views yet and so calls nothing on
 * it.
 */
public interface ViewCallback {
}
