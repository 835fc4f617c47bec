package service;

import android.content.Context;

/**
 * Opens the car manager screen for another part of the app.
 */
public interface CarManagerIntentService {

    void startCarManagerActivity(Context context);
}
