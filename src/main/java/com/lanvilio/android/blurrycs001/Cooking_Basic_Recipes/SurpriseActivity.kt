/*
 * Picks one of 110 recipe indexes at random, shows that recipe's picture, and opens that recipe's
 * screen when the picture is tapped. A tap on the random button rolls an index into the selector
 * field, and a when block turns that index into a drawable. A second when block, run from a tap on
 * the picture, turns the same index into the activity to start. The selector field is the only
 * state the two handlers share, so a roll must come before a useful tap, and the picture stays
 * disabled until the first roll. The undo button, the system back key and the drawer's home item
 * each start Homepage2 and finish this activity with a fade.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

import java.util.Random

/**
 * Implements the navigation item listener itself, so drawer menu clicks arrive in
 * onNavigationItemSelected once onCreate registers this activity at its end.
 */
class SurpriseActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the index of the last roll. It is written by the random button's listener and read by
     * onBackLogic2. It starts at 0 and is not put in the saved Bundle, so a recreated activity
     * begins again at 0, with the picture disabled until the next roll.
     */
    var selector = 0
    /**
     * Wires every control in one pass: the toolbar, the undo button, the random button, the
     * picture's tap handler and the drawer. The two local functions capture this activity, so they
     * run only from the listeners set up here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById lookup below depends on this layout already being set as the content.
        setContentView(R.layout.activity_surprise)

        // The same toolbar object is later handed to the drawer toggle, so both the action bar and
        // the toggle work on one view.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Makes the toolbar the action bar, so onCreateOptionsMenu can place its menu there and
        // the drawer toggle can show its icon in it.
        setSupportActionBar(toolbar)

        // Shared exit path for the undo button; it does the same three steps as onBackPressed.
        fun onBackLogic1() {
            // The intent carries no flags or extras, so it simply launches Homepage2 on top of the
            // current task.
            startActivity(Intent(this@SurpriseActivity, Homepage2::class.java))
            // Finishing after the start removes this screen from the back stack, so going back
            // from Homepage2 does not return here.
            finish()
            // Swaps the default window animation for a fade; it has to follow startActivity and
            // finish so that it applies to this switch.
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The undo button leaves to Homepage2 the same way the back key does.
        findViewById<FloatingActionButton>(R.id.undoFab2).setOnClickListener { onBackLogic1() }

        // Kept in a local so the enabled flag can be set without another lookup; later lookups by
        // the same id reach this same view.
        val surpriseME = findViewById<ImageView>(R.id.surpriseME)
        // A disabled view does not pass taps to its click listener, so the picture cannot open a
        // recipe with the starting selector of 0 until a roll has happened.
        surpriseME.isEnabled = false
        // Each tap rolls a new index and repaints the picture, so a second tap replaces both the
        // index and the picture before the user opens anything.
        findViewById<ImageView>(R.id.randomButton).setOnClickListener {
            // A fresh generator is made on every tap; the library seeds it by itself, so
            // successive rolls are not tied to each other.
            val random = Random()
            // nextInt(109 - 0 + 1) returns 0 to 109, so selector is always between 0 and 109
            // after a roll. The when branches below show a picture only for the indexes they
            // list, so changing the range means checking those branch numbers too.
            selector = random.nextInt(109 - 0 + 1)

            // Shown and enabled on every roll, so from the first roll onward a tap on the picture
            // reaches onBackLogic2 with the index just rolled.
            findViewById<ImageView>(R.id.surpriseME).setVisibility(View.VISIBLE);
            surpriseME.isEnabled = true
            // Set as a placeholder before the when; the matching branch then replaces it with the
            // rolled recipe's picture.
            findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sblankboard)
            // Maps an index to a picture. Each number here must name the same recipe as the same
            // number in onBackLogic2, because the two tables are linked only by that number. For
            // example, a roll of 37 shows spotasoup here, and a tap then starts PotatoSoupRM.
            when(selector) {
                // Index 0 is also the field's starting value, but since the picture is disabled
                // until a roll, this branch is reached only by a real roll of 0; a tap then starts
                // BakedBrocRM2.
                0 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedbroc)
                1 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedcarrots)
                2 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedchicken)
                3 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedeggs)
                4 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedfish)
                5 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedherbfish)
                6 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedpota)
                7 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedrice)
                8 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedtilp)
                9 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbakedbroc)
                10 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scabonara)
                11 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scarrotsoup)
                12 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scaulisoup)
                13 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schickenbreast)
                14 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schikchic)
                15 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schickenporridge)
                16 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schickenpota)
                17 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schickensoup)
                18 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.seggmuffin)
                19 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfettu)
                20 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfishnchips)
                21 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfrenchfries)
                22 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.skimchifried)
                // Example pairing: a roll of 23 shows slasagna, and the matching branch in
                // onBackLogic2 opens LasagnaRM.
                23 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.slasagna)
                24 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.slemongarlic)
                25 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.smachcheese)
                26 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.smashedpota)
                27 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.smushrist)
                28 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.smushsoup)
                29 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schickennuggets)
                30 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.somelette)
                31 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spanseared)
                32 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sparmarice)
                33 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spastaputt)
                34 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spoachedeggs)
                35 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spotatocheese)
                36 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spotasalad)
                37 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spotasoup)
                38 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spotatowedge)
                39 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sroastedveg)
                // Index 40 shows ssmokedsamon, and onBackLogic2 opens SalmonPastaRM for 40; only
                // the shared number ties the two together.
                40 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssmokedsamon)
                41 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbrocsaute)
                42 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssauteedcarr)
                43 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssauteedspinach)
                44 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssauteedmush)
                45 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssteamedmus)
                46 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssunnysideup)
                47 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.stomatosoup)
                48 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.szuchspag)
                // From 49 to 71 the pictures pair with the OCT_ activities in onBackLogic2,
                // starting with OCT_ChickenSalad.
                49 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schickensalad)
                50 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sgarlicparm)
                51 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssoysaucechick)
                52 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schillibeef)
                53 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.smeatballs)
                54 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sroastedporkloin)
                55 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbeefstew)
                56 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sporkribs)
                57 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.slemonbakedchicken)
                58 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schinesetomatoomm)
                59 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbraisedporkbelly)
                60 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schinesesoychicken)
                61 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sherbmushomm)
                62 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sveggiestirfry)
                63 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfrenchtoast)
                64 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scucumbersalad)
                65 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.stunasalad)
                66 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sabcsoup)
                67 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scheesequiche)
                68 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sboiledeggs)
                69 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sovenbakedomm)
                70 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfishfingers)
                71 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sporkchops)
                // From 72 to 109 the pictures pair with the NOV_ activities, starting with
                // NOV_Pancakes for this index.
                72 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spancakes)
                73 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssweetpotatofries)
                74 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbeefroast)
                75 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.swaffles)
                76 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.skalesalad)
                77 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sspinachsalad)
                78 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schocolatechip)
                79 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schocoatmeal)
                80 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.shoneybakedbanana)
                81 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spoachedpears)
                82 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbrownies)
                83 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sraspberrypunch)
                84 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sraspberrysmoothie)
                85 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sorangesmoothie)
                86 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sveggiesmoothie)
                87 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.svanillashake)
                88 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schocoshake)
                89 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sroastedcauliflower)
                // Index 90 shows sfruitsorbet and opens NOV_FruitSorbet.
                90 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfruitsorbet)
                91 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scarrotcake)
                92 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sbutternutsquashsoup)
                93 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sstrawberrycumble)
                94 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.salmondmilk)
                95 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.scashewmilk)
                96 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sfruitsmoothie)
                97 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.stropicalsmoothie)
                98 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spickledeggs)
                99 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.shashbrowns)
                100 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.spoundcake)
                101 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssautedkale)
                102 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.ssweettea)
                103 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.schilligarlicprawns)
                104 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sricepudding)
                105 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sorangeflan)
                106 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.shotchocolate)
                107 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sgreenbeands)
                108 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.speanutbuttersmoothie)
                // The roll's upper bound. Adding a recipe takes three edits kept in step: a branch
                // here, a branch with the same number in onBackLogic2, and a larger bound passed
                // to nextInt.
                109 -> findViewById<ImageView>(R.id.surpriseME).setImageResource(R.drawable.sgrilledcheese)

            }
        }
        // Opens the recipe screen for the current selector. It does not call finish, so this
        // activity stays on the back stack beneath the recipe screen, with the last picture still
        // set. A selector outside 0 to 109 matches no branch, and nothing happens.
        fun onBackLogic2(){
            // Each branch starts one activity and then applies the fade, and both calls are
            // written out in every branch, so a new branch needs both lines to open with the same
            // transition.
            when (selector) {
                // Example: a roll of 0 set sbakedbroc as the picture, and a tap on it lands here
                // and starts BakedBrocRM2.
                0 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedBrocRM2::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                1 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedCarrotsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                2 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedChickenRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                3 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedEggsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                4 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedFishRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                5 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedHerbFishNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                6 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedPotatoRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                7 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedRiceRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                8 -> {
                    startActivity(Intent(this@SurpriseActivity, BakedtalipaNEW::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                9 -> {
                    startActivity(Intent(this@SurpriseActivity, BroccoliSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                10 -> {
                    startActivity(Intent(this@SurpriseActivity, CabonaraRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                11 -> {
                    startActivity(Intent(this@SurpriseActivity, CarrotsoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                12 -> {
                    startActivity(Intent(this@SurpriseActivity, CaulisoupNEW::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                13 -> {
                    startActivity(Intent(this@SurpriseActivity, ChickenbreastRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                14 -> {
                    startActivity(Intent(this@SurpriseActivity, ChickenChick::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                15 -> {
                    startActivity(Intent(this@SurpriseActivity, ChickenPorridgeRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                16 -> {
                    startActivity(Intent(this@SurpriseActivity, ChickenPotatoChowRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                17 -> {
                    startActivity(Intent(this@SurpriseActivity, ChickenSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                18 -> {
                    startActivity(Intent(this@SurpriseActivity, EggMuffinRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                19 -> {
                    startActivity(Intent(this@SurpriseActivity, FettucinealfNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                20 -> {
                    startActivity(Intent(this@SurpriseActivity, FishandchipsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                21 -> {
                    startActivity(Intent(this@SurpriseActivity, FrenchfriesRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                22 -> {
                    startActivity(Intent(this@SurpriseActivity, KimchiFriedriceRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                23 -> {
                    startActivity(Intent(this@SurpriseActivity, LasagnaRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                24 -> {
                    startActivity(Intent(this@SurpriseActivity, LemonGarlicShrimpNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                25 -> {
                    startActivity(Intent(this@SurpriseActivity, MacandcheeseNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                26 -> {
                    startActivity(Intent(this@SurpriseActivity, MashedpotatoRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                27 -> {
                    startActivity(Intent(this@SurpriseActivity, MushroomRistRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                28 -> {
                    startActivity(Intent(this@SurpriseActivity, MushroomSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                29 -> {
                    startActivity(Intent(this@SurpriseActivity, NuggetsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                30 -> {
                    startActivity(Intent(this@SurpriseActivity, OmelleteRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                31 -> {
                    startActivity(Intent(this@SurpriseActivity, PansearedsalmonRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                32 -> {
                    startActivity(Intent(this@SurpriseActivity, ParmasenRiceNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                33 -> {
                    startActivity(Intent(this@SurpriseActivity, PastaPuttanNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                34 -> {
                    startActivity(Intent(this@SurpriseActivity, PoachedEggsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                35 -> {
                    startActivity(Intent(this@SurpriseActivity, PotatoCheeseRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                36 -> {
                    startActivity(Intent(this@SurpriseActivity, PotatoSaladNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                // A roll of 37 reaches this branch after spotasoup was shown.
                37 -> {
                    startActivity(Intent(this@SurpriseActivity, PotatoSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                38 -> {
                    startActivity(Intent(this@SurpriseActivity, PotatowedgeNEW::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                39 -> {
                    startActivity(Intent(this@SurpriseActivity, RoastedVegeNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                40 -> {
                    startActivity(Intent(this@SurpriseActivity, SalmonPastaRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                41 -> {
                    startActivity(Intent(this@SurpriseActivity, SautedBrocRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                42 -> {
                    startActivity(Intent(this@SurpriseActivity, SautedCarrotsRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                43 -> {
                    startActivity(Intent(this@SurpriseActivity, SautedSpinachNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                44 -> {
                    startActivity(Intent(this@SurpriseActivity, SauteedMushroomRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                45 -> {
                    startActivity(Intent(this@SurpriseActivity, SteamMusselsNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                46 -> {
                    startActivity(Intent(this@SurpriseActivity, SunnysideupNEW::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                47 -> {
                    startActivity(Intent(this@SurpriseActivity, TomatoSoupRM::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                48 -> {
                    startActivity(Intent(this@SurpriseActivity, ZucchiniSpagNew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                // From here to 71, the targets are the OCT_ classes, matching the picture branches
                // from schickensalad through sporkchops.
                49 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_ChickenSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                50 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_GarlicParmChik::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                51 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_SoySauceChicken::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                52 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_Chilli_Beef::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                53 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_Meatballs::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                54 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_Porkloin::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                55 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_BeefStew::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                56 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_PorkRib::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                57 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_LemonChicken::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                58 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_ChineseFriedEgg::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                59 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_CrispyPorkBelly::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                60 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_ChineseSoyChicken::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                61 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_HerbOmelette::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                62 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_VeggieStirfry::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                63 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_FrenchToast::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                64 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_CucumberSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                65 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_TunaSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                66 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_ABCSOUP::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                67 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_CheeseQuiche::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                68 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_BoiledEgg::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                69 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_OvenOmm::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                70 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_FishFingers::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                71 -> {
                    startActivity(Intent(this@SurpriseActivity, OCT_PorkChop::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                // From here to 109, the targets are the NOV_ classes, matching the picture
                // branches from spancakes through sgrilledcheese.
                72 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Pancakes::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                73 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Sweetpotatofries::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                74 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_BeefRoast::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                75 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Waffles::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                76 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Kalesalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                77 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_SpinachSalad::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                78 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Chocolatechipcookies::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                79 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_ChocOatmealCookie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                80 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Honeybakedbanana::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                81 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_PoachedPears::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                82 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Brownies::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                83 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_RaspberryPunch::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                84 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Raspberrysmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                85 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_OrangeSmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                86 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Veggiesmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                87 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Vanillashake::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                88 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Chocolateshake::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                89 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_RoastedCauliflower::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                90 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_FruitSorbet::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                91 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Carrotcakwe::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                92 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Butternutsquash::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                93 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Strawberrycrumble::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                94 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_AlmondMilk::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                95 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Cashewmilk::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                96 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_FruitSmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                97 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_TropicalSmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                98 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_PickledEggs::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                99 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Hashbrown::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                100 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_PoundCake::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                101 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Kalesaute::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                102 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Sweettea::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                103 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Chilligarlicprawns::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                104 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Ricepudding::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                105 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Orangeflan::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                106 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Hotchocolate::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                107 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_Greenbeans::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                108 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_PeanutButterSmoothie::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
                // Last branch, paired with sgrilledcheese; 109 is the top of the range the roll
                // can produce.
                109 -> {
                    startActivity(Intent(this@SurpriseActivity, NOV_GrilledCheese::class.java))
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                }
            }
        }
        // Makes the picture itself the control that opens the recipe; taps reach onBackLogic2 only
        // while the view is enabled, which the random button's listener switches on.
        findViewById<ImageView>(R.id.surpriseME).setOnClickListener { onBackLogic2() }
        // The drawer and its menu are set up last, after all content listeners, and are kept only
        // in locals; onNavigationItemSelected looks the drawer up again by id.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The navigation view holds the drawer's menu; its item clicks are routed to this activity
        // a few lines below.
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Links the toolbar's navigation icon to the drawer, so tapping the icon opens or closes
        // it; the two strings describe those actions for accessibility services.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )
        // Registered as a drawer listener, so the toolbar icon follows the drawer as it slides
        // open or closed.
        drawerLayout.addDrawerListener(toggle)
        // Brings the icon into step with the drawer's current state; it runs after the listener is
        // added so the first display already matches.
        toggle.syncState()
        // A null tint list lets the menu icons keep their own colors instead of the navigation
        // view's default tint.
        navView.setItemIconTintList(null)
        // From here on, drawer item clicks go to onNavigationItemSelected of this activity.
        navView.setNavigationItemSelectedListener(this)
    }

    /**
     * Replaces the default back behavior, which would only finish this activity. Instead, it
     * starts Homepage2 first and then finishes, so back from here lands on Homepage2 whatever sits
     * beneath this activity on the stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@SurpriseActivity, Homepage2::class.java))
        // Called after startActivity, so the home screen is already launching when this one
        // closes.
        finish()
        // The same fade pair as the other exits, so every route out of this screen looks alike.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    /**
     * Inflates baked_broc_rm2 into the action bar; returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.baked_broc_rm2, menu)
        return true
    }

    /**
     * Only action_settings is handled, and it runs no action: returning true just marks the click
     * as consumed. Any other id, such as the toolbar's navigation icon, falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.getItemId()

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Runs for any drawer item. Only the appcompat home id leads away, to Homepage2. Every item,
     * home or not, then closes the drawer and returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // The id is compared against the appcompat library's R, imported as AppCompatR, not this
        // app's own R.
        if (id == AppCompatR.id.home) {
            // Same exit as the back key: start Homepage2, finish, then fade.
            startActivity(Intent(this@SurpriseActivity, Homepage2::class.java))
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
        // The drawer was kept only as a local in onCreate, so it is found again by id here.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Closes the drawer on the start edge even when home was picked and finish has already
        // been called.
        drawerLayout.closeDrawer(Gravity.START)
        // True marks the item as handled, and the navigation view then shows it as the selected
        // item.
        return true
    }
}
