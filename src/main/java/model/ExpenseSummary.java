package model;

import java.util.ArrayList;

/**
 * Totals of a period or a group: income, expense and the transactions. The group screen also
 * keeps the group's transactions (groupItems), its expense total (groupTotals) and its per-title
 * totals (expenses).
 */
public class ExpenseSummary {
    private double income;
    private double expense;
    private ArrayList transactions;
    private ArrayList groupItems;
    private double groupTotals;
    private ArrayList expenses;

    public double getIncome() { return income; }
    public void setIncome(double income) { this.income = income; }
    public double getExpense() { return expense; }
    public void setExpense(double expense) { this.expense = expense; }
    public ArrayList getTransactions() { return transactions; }
    public void setTransactions(ArrayList transactions) { this.transactions = transactions; }
    public ArrayList getGroupItems() { return groupItems; }
    public void setGroupItems(ArrayList groupItems) { this.groupItems = groupItems; }
    public double getGroupTotals() { return groupTotals; }
    public void setGroupTotals(double groupTotals) { this.groupTotals = groupTotals; }
    public ArrayList getExpenses() { return expenses; }
    public void setExpenses(ArrayList expenses) { this.expenses = expenses; }
}
