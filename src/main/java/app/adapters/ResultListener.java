/*
 * Callback interface through which one Expense result is delivered.
 */
package app.adapters;

import model.Expense;

public interface ResultListener
{
	public void onResult(Expense expense);
}
