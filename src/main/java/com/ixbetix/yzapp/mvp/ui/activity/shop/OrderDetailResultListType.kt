/*
 * Gson type token describing a list of nullable strings for deserialization.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import com.google.gson.reflect.TypeToken

internal class OrderDetailResultListType : TypeToken<List<String?>?>() {

}
