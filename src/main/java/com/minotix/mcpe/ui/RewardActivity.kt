/*
 * Lets the user watch a rewarded video to earn coins. On create it shows the current
 * Constant.COINS value, loads the reward ad and registers a listener with NZAdsHelper. Then the
 * button shows the ad. A reward saves the coins through NZHelper and refreshes the label, and a
 * failure only shows a toast.
 */
package com.minotix.mcpe.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper

class RewardActivity : AppCompatActivity() {

    private lateinit var btnGetCoin: Button
    private lateinit var tvCoins: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reward)



        //find view
        btnGetCoin = findViewById(R.id.btnGetCoins)
        tvCoins = findViewById(R.id.tvCoins)


        // The label is read once here and refreshed again only in onRewarded.
        tvCoins.text = "Coins: ${Constant.COINS}"
        btnGetCoin.text = "Video (${Constant.REWARD_COINS_FOR_VIDEO_ADS}) coins"

        // load reward
        NZAdsHelper.loadReward(this)


        // The listener is an anonymous object that holds this activity, since its callbacks update
        // tvCoins and show toasts on it.
        NZAdsHelper.rewardListener(object : NZAdsHelper.RewardListener{
            override fun onRewarded() {
                NZHelper.saveCoins(this@RewardActivity)
                tvCoins.text = "Coins: ${Constant.COINS}"
                Toast.makeText(this@RewardActivity, String.format(getString(R.string.earned), Constant.REWARD_COINS_FOR_VIDEO_ADS.toString()), Toast.LENGTH_SHORT).show()
            }

            override fun onFailed() {
                Toast.makeText(this@RewardActivity, getString(R.string.failed_load_video), Toast.LENGTH_SHORT).show()
            }
        })

        btnGetCoin.setOnClickListener {
            // A tap shows the ad loaded in onCreate; the result comes back through the listener
            // above.
            NZAdsHelper.showReward(this@RewardActivity)
        }
    }
}
