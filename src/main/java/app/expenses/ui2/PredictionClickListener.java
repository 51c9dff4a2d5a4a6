package app.expenses.ui2;

import entity.Group;

/**
 * Row click of PredictionAdapter (the group suggestions of the expense form); the implementer
 * takes the clicked group.
 */
public interface PredictionClickListener {

    default void action(Group group) {
    }
}
