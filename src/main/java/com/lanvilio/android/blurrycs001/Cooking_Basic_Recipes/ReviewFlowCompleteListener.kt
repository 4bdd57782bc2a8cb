package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * One stateless listener serves every review flow, since the Void result gives nothing to act on.
 */
object ReviewFlowCompleteListener: OnCompleteListener<Void?>{
    override fun onComplete(task: Task<Void?>) {
        // Nothing to do once the review flow has finished.
    }
}
