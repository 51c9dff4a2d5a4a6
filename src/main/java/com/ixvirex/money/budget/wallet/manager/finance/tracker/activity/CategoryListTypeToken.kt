/*
 * Gson type token for deserializing JSON into ArrayList<Category>.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity

import com.google.gson.reflect.TypeToken
import entity.Category

class CategoryListTypeToken : TypeToken<java.util.ArrayList<Category>>()
