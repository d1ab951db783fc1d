/*
 * Gson TypeToken that keeps the List<Int> element type for generic deserialization.
 */
package app.skin.fetch

import com.google.gson.reflect.TypeToken

class SkinIdListType : TypeToken<List<Int>>()
