package com.ixvirex.money.budget.wallet.manager.finance.tracker.fragment;

import com.google.gson.reflect.TypeToken;

import entity.Category;

import java.util.ArrayList;

/**
 * Captures ArrayList<Category> so Gson deserializes elements as Category rather than generic maps.
 */
public final class HomeRecentCategoryFragment$addDefaultCategory$1 extends TypeToken<ArrayList<Category>> {
}
