package router

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the postcard's page from [activity] for a result and hands the data the page returns to
 * [onResult]. The route still goes through ARouter and its interceptors; only the final start is
 * made from a small fragment added to the activity, which receives the result and then leaves.
 * An activity that is not a FragmentActivity starts the page with [requestCode] as usual.
 */
fun Postcard.withResult(activity: Activity, requestCode: Int, onResult: (Intent) -> Unit, callback: NavigationCallback?) {
    val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
    if (fragmentManager == null) {
        navigation(activity, requestCode, callback)
        return
    }
    val receiver = ResultReceiverFragment().also { it.onResult = onResult }
    // Retained, so the receiver and its callback outlive a recreation of the activity (a turned
    // phone) while the page is open.
    @Suppress("DEPRECATION")
    receiver.retainInstance = true
    fragmentManager.beginTransaction().add(receiver, null).commitNowAllowingStateLoss()
    val ownFlags = flags
    val receiverCallback = object : NavigationCallback {
        override fun onFound(postcard: Postcard?) {
            callback?.onFound(postcard)
        }

        override fun onLost(postcard: Postcard?) {
            removeReceiver(activity, receiver)
            if (callback != null) {
                callback.onLost(postcard)
            } else {
                ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(activity, postcard)
            }
        }

        override fun onArrival(postcard: Postcard?) {
            callback?.onArrival(postcard)
        }

        override fun onInterrupt(postcard: Postcard?) {
            removeReceiver(activity, receiver)
            callback?.onInterrupt(postcard)
        }
    }
    navigation(object : ContextWrapper(activity) {
        override fun startActivity(intent: Intent, options: Bundle?) {
            // ARouter marks starts from a non-activity context as a new task, which would end the
            // result at once; the flag stays only when the postcard asked for it.
            if (ownFlags and Intent.FLAG_ACTIVITY_NEW_TASK == 0) {
                intent.flags = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
            }
            receiver.startActivityForResult(intent, requestCode, options)
        }
    }, receiverCallback)
}

private fun removeReceiver(activity: Activity, receiver: Fragment) {
    activity.runOnUiThread {
        receiver.fragmentManager?.beginTransaction()?.remove(receiver)?.commitAllowingStateLoss()
    }
}

/** Receives one page result for [withResult], passes its data on and removes itself. */
class ResultReceiverFragment : Fragment() {
    var onResult: ((Intent) -> Unit)? = null

    @Deprecated("Results of pages started through withResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { onResult?.invoke(it) }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
