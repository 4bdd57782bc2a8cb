/*
 * Holds one record's id, name, entry, image and timestamps as mutable strings.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

class ModelRecord (var id:String,var name : String, var entry: String, var image:String, var addedTime: String, var updatedTime: String)
