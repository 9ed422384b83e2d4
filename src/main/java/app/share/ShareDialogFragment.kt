/*
 * Shows a bottom sheet with a grid of share channels and, when one is tapped, sends the given text
 * and URL through that channel. The companion's show packs a ContentTypeInfo and a channel list
 * into the fragment arguments. onCreate reads them back and hands the list to the adapter, and
 * onViewCreated lays it out in a four-column grid with a click listener. Each tap posts a fragment
 * result, runs the channel's action (an intent, the Facebook dialog or a clipboard copy), reports
 * an analytics event and closes the sheet. Content is attached only when the content type is 1.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ShareDialogBinding
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import proto.ActionOuterClass
import proto.Page
import logging.Timber

class ShareDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Channel codes stored in ItemChannelInfo.type; onShareItemClicked matches them both for
         * the action and for the analytics channel name.
         */
        const val TYPE_OTHER = 0
        const val TYPE_FACEBOOK = 1
        const val TYPE_MESSAGE = 2
        const val TYPE_WHATSAPP = 3
        const val TYPE_SMS = 4
        const val TYPE_COPY_LINK = 5

        /**
         * Each tap posts a result under this key, carrying the tapped ItemChannelInfo as
         * SHARE_ITEM_DATA. The two argument keys below are written by show and read back in
         * onCreate.
         */
        const val SHARE_REQUEST_KEY = "SHARE_REQUEST_KEY"
        const val KEY_CONTENT_TYPE_INFO = "CONTENT_TYPE_INFO"
        const val KEY_CHANNELS = "CHANNELS"

        /**
         * The default list shows all six channels, in the order Facebook, Messenger, WhatsApp,
         * SMS, copy link, other. The grid keeps the list order, so a caller's custom list sets
         * both which channels appear and where.
         */
        fun show(
            fragmentManager: FragmentManager,
            contentTypeInfo: ContentTypeInfo,
            channels: ArrayList<ItemChannelInfo> = arrayListOf(
                ItemChannelInfo(TYPE_FACEBOOK),
                ItemChannelInfo(TYPE_MESSAGE),
                ItemChannelInfo(TYPE_WHATSAPP),
                ItemChannelInfo(TYPE_SMS),
                ItemChannelInfo(TYPE_COPY_LINK),
                ItemChannelInfo(TYPE_OTHER)
            )
        ) {
            // Any exception from building or showing the fragment is only logged, so the caller
            // gets no signal that the sheet did not appear.
            try {
                val mShareDialogFragment = ShareDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable(KEY_CONTENT_TYPE_INFO, contentTypeInfo)
                bundle.putParcelableArrayList(KEY_CHANNELS, channels)
                mShareDialogFragment.arguments = bundle
                mShareDialogFragment.show(fragmentManager, ShareDialogFragment::class.simpleName)
            } catch (e:Exception){
                Timber.e(e)
            }
        }
    }

    /**
     * Content to share. The click handler acts only on type 1, and for that type it joins
     * textContent and url with one space. For example, "Hi" and "u" become "Hi u".
     */
    data class ContentTypeInfo(
        val type: Int,
        val textContent: String = "",
        val url: String = "",
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentTypeInfo> =
                object : Parcelable.Creator<ContentTypeInfo> {
                    // The read order must match writeToParcel: type first, then textContent, then
                    // url. The !! calls rely on both strings being non-null, which holds for any
                    // instance written by writeToParcel.
                    override fun createFromParcel(source: Parcel) =
                        ContentTypeInfo(source.readInt(), source.readString()!!, source.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<ContentTypeInfo>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(type)
            dest.writeString(textContent)
            dest.writeString(url)
        }
    }

    /**
     * Wraps one channel code so the list can travel in the arguments Bundle and in the fragment
     * result.
     */
    data class ItemChannelInfo(val type: Int) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemChannelInfo> =
                object : Parcelable.Creator<ItemChannelInfo> {
                    override fun createFromParcel(source: Parcel) = ItemChannelInfo(source.readInt())

                    override fun newArray(size: Int) = arrayOfNulls<ItemChannelInfo>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(type)
        }
    }

    /**
     * Number of grid columns. The spacing decoration uses the same value so that its column math
     * matches the layout.
     */
    private val spanCount = 4

    private lateinit var contentTypeInfo: ContentTypeInfo
    private lateinit var channels: List<ItemChannelInfo>
    private lateinit var errorMessage : String

    private lateinit var binding: ShareDialogBinding
    private lateinit var shareChannelAdapter: ShareChannelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        errorMessage = getString(R.string.please_install_the_app_to_participate)
        // Both arguments are required. A fragment created without show has null arguments, and the
        // !! then throws here.
        contentTypeInfo = arguments?.getParcelable(KEY_CONTENT_TYPE_INFO)!!
        channels = arguments?.getParcelableArrayList(KEY_CHANNELS)!!

        // The adapter is filled in onCreate, so onViewCreated only has to attach it to the
        // RecyclerView.
        shareChannelAdapter = ShareChannelAdapter().apply {
            setList(channels)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val gridLayoutManager = GridLayoutManager(requireActivity(), spanCount)
        gridLayoutManager.isAutoMeasureEnabled
        binding.recyclerView.layoutManager = gridLayoutManager
        // Adds 20 dp of spacing, converted to pixels by DimenUtils, between the grid cells.
        binding.recyclerView.addItemDecoration(ShareSpaceDecoration(spanCount, DimenUtils.dp(20)))
        binding.recyclerView.adapter = shareChannelAdapter
        shareChannelAdapter.setOnItemClickListener { adapter, itemView, position ->
            onShareItemClicked(adapter, itemView, position)
        }
    }

    private fun onShareItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemChannelInfo = adapter.data[position] as ItemChannelInfo
        // The result is posted before the channel action runs. A listener therefore learns of the
        // tap even if the target app is missing and only the error toast appears.
        setFragmentResult(SHARE_REQUEST_KEY, bundleOf("SHARE_ITEM_DATA" to itemChannelInfo))
        when (itemChannelInfo.type){
            TYPE_FACEBOOK -> {
                Timber.tag("ShareDialogFragment").d("TYPE_FACEBOOK")
                // Only content type 1 fills in the link; for any other type there is no
                // content and no dialog opens.
                val shareContent = if (contentTypeInfo.type == 1) {
                    ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(contentTypeInfo.url))
                        .setQuote(contentTypeInfo.textContent)
                        .build()
                } else {
                    null
                }
                // The dialog is created for every Facebook tap, but it is shown only when
                // shareContent is non-null.
                val shareDialog = ShareDialog(this)
                shareContent?.let { shareDialog.show(it, ShareDialog.Mode.AUTOMATIC) }
            }
            TYPE_MESSAGE -> {
                Timber.tag("ShareDialogFragment").d("TYPE_MESSAGER")
                try {
                    // Limiting the intent to the Messenger package sends the text straight to that
                    // app. For a content type other than 1, the intent carries no MIME type and no
                    // text.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        `package` = "com.facebook.orca"
                        if (contentTypeInfo.type == 1) {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, contentTypeInfo.textContent + " " + contentTypeInfo.url)
                        }
                    }
                    startActivity(shareIntent)
                }catch (e:Exception){
                    // If the target package is not installed, startActivity throws
                    // ActivityNotFoundException, which ends up here and shows the install prompt.
                    ToastHelper.showToast(errorMessage, ToastType.FAIL)
                }
            }
            TYPE_SMS -> {
                Timber.tag("ShareDialogFragment").d("TYPE_SMS")
                try {
                    val smsIntent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        // The smsto: URI has no recipient, so the SMS app opens with only the body
                        // filled in from the sms_body extra.
                        data = Uri.parse("smsto:")
                        if (contentTypeInfo.type == 1) {
                            putExtra("sms_body", contentTypeInfo.textContent + " " + contentTypeInfo.url)
                        }
                    }
                    startActivity(smsIntent)
                }catch (e:Exception){
                    ToastHelper.showToast(errorMessage, ToastType.FAIL)
                }
            }
            TYPE_COPY_LINK -> {
                Timber.tag("ShareDialogFragment").d("TYPE_COPY_LINK")
                val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard is written only for type 1. The success toast below shows whether
                // or not anything was copied.
                if (contentTypeInfo.type == 1) {
                    val clip = ClipData.newPlainText(null, contentTypeInfo.textContent + " " + contentTypeInfo.url)
                    clipboard.setPrimaryClip(clip)
                }
                ToastHelper.showToast(getString(R.string.link_copied), ToastType.SUC)
            }
            TYPE_OTHER -> {
                Timber.tag("ShareDialogFragment").d("TYPE_OTHER")
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    if (contentTypeInfo.type == 1) {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, contentTypeInfo.textContent + " " + contentTypeInfo.url)
                    }
                }
                // The system chooser lists every app that handles ACTION_SEND. This branch has no
                // try block, unlike the package-bound branches.
                startActivity(Intent.createChooser(shareIntent, "Share to"))
            }
            TYPE_WHATSAPP -> {
                Timber.tag("ShareDialogFragment").d("TYPE_WHATSAPP")
                try {
                    val whatsappIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // Same pattern as the Messenger branch, bound to the WhatsApp package,
                        // with a failure also caught and shown as the install prompt.
                        `package` = "com.whatsapp"
                        if (contentTypeInfo.type == 1) {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, contentTypeInfo.textContent + " " + contentTypeInfo.url)
                        }
                    }
                    startActivity(whatsappIntent)
                } catch (e: Exception) {
                    ToastHelper.showToast(errorMessage, ToastType.FAIL)
                }
            }
        }
        // The event is tracked after every tap, whether the launch succeeded or not. The page is
        // always reported as WebViewPage.
        EventReporter.track(
            action = ActionOuterClass.Action.ShareChannelClick,
            location = ETLocation(Page.PageName.WebViewPage, null),
            map = mapOf("url" to contentTypeInfo.url, "channel" to when (itemChannelInfo.type) {
                TYPE_FACEBOOK -> "facebook"
                TYPE_MESSAGE -> "messager"
                TYPE_WHATSAPP -> "whatsApp"
                TYPE_SMS -> "sms"
                TYPE_COPY_LINK -> "copyLink"
                TYPE_OTHER -> "others"
                else -> ""
            }))
        // The sheet closes after every tap, including when the launch failed and only the error
        // toast was shown.
        dismiss()
    }
}
