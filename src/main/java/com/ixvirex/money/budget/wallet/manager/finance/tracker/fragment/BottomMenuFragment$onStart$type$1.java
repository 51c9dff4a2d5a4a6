package com.ixvirex.money.budget.wallet.manager.finance.tracker.fragment;

import com.google.gson.reflect.TypeToken;

import app.adapters.DrawerMenu;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<DrawerMenu> in the class signature, which Gson can read despite
 * erasure (the adapter reads the entries as DrawerMenu).
 */
public final class BottomMenuFragment$onStart$type$1 extends TypeToken <ArrayList<DrawerMenu>>{  } ;
