package com.ixvirex.money.budget.wallet.manager.finance.tracker.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<Object> in the class signature, which Gson can read despite erasure.
 */
public final class BottomMenuFragment$onStart$type$1 extends TypeToken <List<Object>>{  } ;
