package app.adapters;

import model.Prediction;

/**
 * Click on a prediction row of DashboardAdapter (the category suggestions of the expense form).
 */
public interface DashboardCallback {

    default void onPredictionClicked(Prediction prediction) {
    }
}
