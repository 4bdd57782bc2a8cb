/*
 * Shows a single image that fades in with the fadeinlonger animation and then waits for a tap.
 * There is no timer, so the app stays on this screen until the image is tapped.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

class SplashPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_page)


        val anim = AnimationUtils.loadAnimation(applicationContext,R.anim.fadeinlonger)
        findViewById<ImageView>(R.id.imageView).startAnimation(anim)

        findViewById<ImageView>(R.id.imageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(this@SplashPage, Homepage2::class.java))
                // finish() drops this page from the back stack, so Back from Homepage2 does not
                // return to it.
                finish()
                overridePendingTransition( R.anim.fadein, R.anim.fadeout)
            }
        })


    }
}
