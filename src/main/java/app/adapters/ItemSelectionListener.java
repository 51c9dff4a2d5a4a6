/*
 * Callback interface that receives one selected CategorySummary.
 */
package app.adapters;

import entity.CategorySummary;

public interface ItemSelectionListener
{
	public void onItemSelected (CategorySummary summary);
}
