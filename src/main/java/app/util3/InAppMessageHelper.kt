/*
 * Collects unrelated static helpers in the companion object, next to a set of abstract and open
 * hooks that subclasses fill in. Several helpers form chains. For load balancing, getLbConfigs
 * pulls raw entries from a service config map, unwrapLbConfigs turns each single-key map into an
 * LbConfig, and selectLbPolicy picks the first entry with a registered provider. For images,
 * startPickImageActivity uses isCameraPermissionRequired and getCaptureImageOutputUri before
 * launching a chooser under request code 200. The companion keeps no mutable state of its own,
 * only the two constant fields.
 */
package app.util3

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.a0_2
import app.api.ShortLinkRequest
import app.carousel.CarouselState
import app.channels.SegmentFactory
import app.chat2.ChatUtils
import app.chat5.CropResult
import app.checks.Checks
import app.common.ApiKeyHolder
import app.common.ThemeUtils
import app.concurrent.LinkedNode
import app.concurrent.Segment
import app.cropper.ResolveInfoComparator
import app.functions.SchedulerCallable
import app.futures.Listener
import app.futures.ResolvableFuture
import app.futures.Waiter
import app.linkimpl.DynamicLinksImpl
import app.links.DynamicLinks
import app.links.LinkBuilder
import app.links.LinkOptionsBuilder
import app.links.LinkParamsBuilder
import app.logging.ErrorLogger
import app.markers.Token
import app.permissions.PermissionCompat
import app.rpc.ConfigOrError
import app.rpc.LoadBalancerRegistry
import app.rpc.RpcStatus
import app.rpc.RpcStatusCode
import app.rxerrors.BackpressureException
import app.rxerrors.CombinedException
import app.rxerrors.ErrorNotImplementedException
import app.rxutil.ExceptionHelper
import app.schedulers.Scheduler
import app.shapes.ShapePath
import app.symbols.Symbol
import app.tasks.Task
import app.tasks.WrappedException
import app.writer.OutputTarget
import com.bumptech.glide.f_2
import com.criyagen.R
import com.google.android.material.carousel.CarouselLayoutManager
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.logging.Level
import logging.Logger2

/**
 * Subclasses must implement the abstract hooks. The open ones default to doing nothing, returning
 * false or returning null, so a subclass overrides only what it needs.
 */
abstract class InAppMessageHelper {

  constructor()

  constructor(value: Int)

  constructor(value: Any?)

  companion object {
    // Sentinel stored in a segment's next link to mark the list closed. findSegment compares
    // against it by identity, not equality.
    @JvmField
    val CLOSED = Symbol("CLOSED", 8, 0)

    @JvmField
    val DEFAULT_TOKEN = Token(1)

    // Sends an error straight to the current thread's uncaught exception handler after printing
    // its stack trace. A null error becomes a NullPointerException with a fixed message. A type
    // outside the six listed kinds is wrapped in WrappedException, so the handler sees the wrapper
    // and not the original type.
    @JvmStatic
    fun reportError(error: Throwable?) {
      var e1 = error
      if (e1 == null) {
        e1 = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
      } else if (!(e1 is ErrorNotImplementedException || e1 is BackpressureException || e1 is IllegalStateException
          || e1 is NullPointerException || e1 is IllegalArgumentException || e1 is CombinedException)) {
        e1 = WrappedException(e1)
      }
      e1.printStackTrace()
      val thread = Thread.currentThread()
      // The handler is called directly rather than throwing, so the caller's stack is not unwound
      // by this method.
      thread.uncaughtExceptionHandler.uncaughtException(thread, e1)
    }

    // Walks the list in order and returns the first entry whose policy name has a provider in
    // registry, parsed by that provider. If that parse reports an error, the error is returned and
    // later entries are not tried. For example, with [a, b] and only b registered, [a] is logged
    // at FINEST and b's parsed config is returned. With neither registered, or with an empty list,
    // the result carries an UNKNOWN status naming every tried name.
    @JvmStatic
    fun selectLbPolicy(list: List<*>, registry: LoadBalancerRegistry): ConfigOrError {
      val policiesTried = ArrayList<String>()
      for (item in list) {
        // Items must already be LbConfig, as produced by unwrapLbConfigs; anything else fails this
        // cast with ClassCastException.
        val config = item as LbConfig
        val policyName = config.policyName
        val provider = registry.getProvider(policyName)
        if (provider == null) {
          policiesTried.add(policyName)
          continue
        }
        if (!policiesTried.isEmpty()) {
          Logger2.getLogger(InAppMessageHelper::class.java.name)
            .log(Level.FINEST, "{0} specified by Service Config are not available", policiesTried)
        }
        val parsed = provider.parseConfig(config.rawConfig)
        if (parsed.error != null) {
          return parsed
        }
        val selection = PolicySelection(provider, parsed.config)
        return ConfigOrError(selection)
      }
      val status = RpcStatus.UNKNOWN.withDescription("None of $policiesTried specified by Service Config are available.")
      return ConfigOrError(status)
    }

    // Tints only the mask layer of the ripple drawable with the color resolved from colorAttr in
    // the group's theme. Any failure is logged and leaves the background unchanged, because the
    // background is assigned last. Failures include the drawable not being a RippleDrawable or the
    // mask layer missing.
    @JvmStatic
    fun setRippleBackground(colorAttr: Int, group: ViewGroup) {
      try {
        val resources = group.resources
        val theme = group.context.theme
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.salesiq_ripple, theme)
        val ripple = drawable as RippleDrawable
        ripple.findDrawableByLayerId(R.id.ripple_mask)
          .setTintList(ColorStateList.valueOf(ThemeUtils.getColor(group.context, colorAttr)))
        group.background = ripple
      } catch (e1: Exception) {
        ErrorLogger.log(e1)
      }
    }

    // Fetches the shared instance under the class lock, as getDynamicLinks does; it must be a
    // DynamicLinksImpl or the cast throws. The init block runs before validation, so its settings
    // decide whether the checks below pass. A valid request goes to the implementation's api as a
    // doWrite call with 1.
    @JvmStatic
    fun buildShortLink(dynamicLinks: DynamicLinks, init: (LinkBuilder) -> Unit): Task {
      val instance = synchronized(DynamicLinks::class.java) {
        DynamicLinks.getInstance(ApiKeyHolder.getInstance())
      }
      val impl = instance as DynamicLinksImpl
      val builder = LinkBuilder(impl)
      init(builder)
      val params = builder.builderParams
      // Both checks throw IllegalArgumentException before any request is built. An API key is
      // required, and so is either a non-empty domain prefix or an explicit dynamicLink Uri.
      if (params.getString("apiKey") == null) {
        throw IllegalArgumentException("Missing API key. Set with setApiKey().")
      }
      val dynamicLink = params.getParcelable<Uri>("dynamicLink")
      if (TextUtils.isEmpty(params.getString("domainUriPrefix")) && dynamicLink == null) {
        throw IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().")
      }
      val request = ShortLinkRequest(params)
      return impl.api.doWrite(1, request)
    }

    // Runs init on a fresh params builder, then merges all its entries into builder.linkParams.
    @JvmStatic
    fun applyLinkParams(builder: LinkBuilder, init: (LinkParamsBuilder) -> Unit) {
      val paramsBuilder = LinkParamsBuilder()
      init(paramsBuilder)
      builder.linkParams.putAll(paramsBuilder.params)
    }

    // Builds one chooser offering camera capture apps and gallery apps; its result comes back to
    // the activity under request code 200.
    @JvmStatic
    fun startPickImageActivity(activity: Activity) {
      val title = activity.getString(R.string.pick_image_intent_chooser_title)
      val allIntents = ArrayList<Parcelable>()
      val packageManager = activity.packageManager
      // When the camera permission is still needed, no camera intents are added at all, so the
      // chooser shows only gallery targets.
      if (!isCameraPermissionRequired(activity)) {
        val cameraIntents = ArrayList<Intent>()
        val outputUri = getCaptureImageOutputUri(activity)
        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
        val captureActivities = packageManager.queryIntentActivities(captureIntent, 0)
        for (info in captureActivities) {
          val intent = Intent(captureIntent)
          val activityInfo = info.activityInfo
          intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
          intent.setPackage(info.activityInfo.packageName)
          // Every capture target gets the same output Uri, so all of them write to the one file
          // from getCaptureImageOutputUri.
          intent.putExtra("output", outputUri)
          cameraIntents.add(intent)
        }
        // If no app resolves the capture action, the bare intent is kept instead.
        if (cameraIntents.isEmpty()) {
          cameraIntents.add(captureIntent)
        }
        allIntents.addAll(cameraIntents)
      }
      val galleryIntents = ArrayList<Intent>()
      val galleryIntent = Intent("android.intent.action.GET_CONTENT")
      galleryIntent.type = "image/*"
      galleryIntent.addCategory("android.intent.category.OPENABLE")
      var galleryActivities: MutableList<ResolveInfo> = packageManager.queryIntentActivities(galleryIntent, 0)
      // On API 29+ only the first two gallery apps are offered
      if (Build.VERSION.SDK_INT >= 29 && galleryActivities.size > 2) {
        // The sort order decides which two apps survive the truncation.
        galleryActivities.sortWith(ResolveInfoComparator.INSTANCE)
        galleryActivities = galleryActivities.subList(0, 2)
      }
      for (info in galleryActivities) {
        val intent = Intent(galleryIntent)
        val activityInfo = info.activityInfo
        intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
        intent.setPackage(info.activityInfo.packageName)
        galleryIntents.add(intent)
      }
      // Keeps the bare gallery intent when nothing resolved, so this list is never empty.
      if (galleryIntents.isEmpty()) {
        galleryIntents.add(galleryIntent)
      }
      allIntents.addAll(galleryIntents)
      // Gallery intents are added last and are never empty, so the removed last element is always
      // a gallery intent and becomes the chooser's main target. For example, camera apps c1 and c2
      // with gallery apps g1 and g2 give main g2 and initial intents [c1, c2, g1].
      val chooser = Intent.createChooser(allIntents.removeAt(allIntents.size - 1) as Intent, title)
      chooser.putExtra("android.intent.extra.INITIAL_INTENTS", allIntents.toTypedArray())
      activity.startActivityForResult(chooser, 200)
    }

    // Turns each raw entry, a map from one policy name to its config, into an LbConfig. Null gives
    // null and an empty list gives an empty list. A map with any other key count throws
    // RuntimeException; for example, {a:{}, b:{}} fails with "There are 2 fields". The result is
    // unmodifiable.
    @JvmStatic
    fun unwrapLbConfigs(list: List<*>?): List<*>? {
      if (list == null) {
        return null
      }
      val configs = ArrayList<LbConfig>()
      for (item in list) {
        val map = item as Map<*, *>
        if (map.size != 1) {
          throw RuntimeException("There are " + map.size
            + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + map)
        }
        val key = map.entries.iterator().next().key as String
        // The value stored under the single key becomes that policy's raw config.
        configs.add(LbConfig(key, JsonUtil.getObject(key, map)))
      }
      return Collections.unmodifiableList(configs)
    }

    // Same pattern as applyLinkParams, but with a LinkOptionsBuilder. Both merge into the same
    // builder.linkParams.
    @JvmStatic
    fun applyLinkOptions(builder: LinkBuilder, init: (LinkOptionsBuilder) -> Unit) {
      val optionsBuilder = LinkOptionsBuilder()
      init(optionsBuilder)
      builder.linkParams.putAll(optionsBuilder.params)
    }

    // Returns LongAdderCounter while its static initError is null, otherwise an AtomicCounter
    // starting at 0.
    @JvmStatic
    fun createCounter(): Counter {
      if (LongAdderCounter.initError == null) {
        return LongAdderCounter()
      }
      return AtomicCounter(0)
    }

    /**
     * Walks forward from [segment] to the first segment with an id of at least [id] that is not
     * removed, creating missing segments on the way. Returns [CLOSED] if the list was closed.
     */
    @JvmStatic
    fun findSegment(segment: Segment, id: Long): Any {
      var current = segment
      val factory = SegmentFactory.INSTANCE
      // The loop keeps going while current lies before id or has been removed, so a removed
      // segment at the target id is stepped past too.
      while (current.id < id || current.isRemoved()) {
        val next = LinkedNode.NEXT_UPDATER.get(current)
        val closed = CLOSED
        if (next === closed) {
          return closed
        }
        var nextSegment = next as Segment?
        if (nextSegment == null) {
          // The candidate takes the id after current's and current as its predecessor; it only
          // joins the list if the CAS below succeeds.
          nextSegment = factory.invoke(current.id + 1L, current) as Segment
          // Link the new segment unless another thread linked one first
          var linked: Boolean
          while (true) {
            val updater = LinkedNode.NEXT_UPDATER
            if (updater.compareAndSet(current, null, nextSegment)) {
              linked = true
              break
            }
            // A failed CAS while next is still null is retried. A non-null next means another
            // thread linked a segment first.
            if (updater.get(current) != null) {
              linked = false
              break
            }
          }
          // The losing candidate is dropped and the loop re-reads current's next, so all threads
          // move on to the same linked segment.
          if (!linked) {
            continue
          }
          // A current that was removed is told to remove itself again now that it has a successor.
          if (current.isRemoved()) {
            current.remove()
          }
        }
        current = nextSegment
      }
      return current
    }

    @JvmStatic
    fun getCaptureImageOutputUri(context: Context): Uri {
      val uri: Uri
      if (Build.VERSION.SDK_INT >= 29) {
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
          val authority = context.packageName + ".cropper.fileprovider"
          val path = externalFilesDir!!.path
          return FileProvider.getUriForFile(context, authority, File(path, "pickImageResult.jpeg"))
        } catch (e1: Exception) {
          val path = externalFilesDir!!.path
          uri = Uri.fromFile(File(path, "pickImageResult.jpeg"))
        }
      } else {
        val externalCacheDir = context.externalCacheDir
        val path = externalCacheDir!!.path
        uri = Uri.fromFile(File(path, "pickImageResult.jpeg"))
      }
      return uri
    }

    @JvmStatic
    fun getDynamicLinks(): DynamicLinks {
      // Holds the DynamicLinks class lock around getInstance, the same lock buildShortLink takes.
      return synchronized(DynamicLinks::class.java) {
        DynamicLinks.getInstance(ApiKeyHolder.getInstance())
      }
    }

    @JvmStatic
    fun getStatusCodes(key: String, map: Map<*, *>): Set<*>? {
      val list = JsonUtil.getList(key, map) ?: return null
      val set = EnumSet.noneOf(RpcStatusCode::class.java)
      for (o in list) {
        val code: RpcStatusCode
        if (o is Double) {
          val intValue = o.toInt()
          val doubleValue: Double = o
          var valid = true
          // A Double must be integral, so 14.0 passes and 14.5 fails checkArgument.
          Checks.checkArgument(o, "Status code %s is not integral", intValue.toDouble() == doubleValue)
          code = RpcStatus.fromCodeValue(intValue).code
          // The lookup must round-trip: the returned code's value has to equal the input number,
          // otherwise the second checkArgument fails.
          if (code.value != o.toInt()) {
            valid = false
          }
          Checks.checkArgument(o, "Status code %s is not valid", valid)
        } else {
          // Values that are neither Double nor String are rejected with a0_2. A string must name
          // an enum constant exactly, or valueOf's failure is rethrown as a0_2.
          if (o !is String) {
            throw a0_2("Can not convert status code " + o
              + " to Status.Code, because its type is " + o!!.javaClass.toString(), 9)
          }
          try {
            code = RpcStatusCode.valueOf(o)
          } catch (e1: IllegalArgumentException) {
            throw a0_2(9, "Status code $o is not valid", e1)
          }
        }
        set.add(code)
      }
      return Collections.unmodifiableSet(set)
    }

    @JvmStatic
    fun getLbConfigs(map: Map<*, *>): List<*> {
      val list = ArrayList<Any?>()
      if (map.containsKey("loadBalancingConfig")) {
        val configs = JsonUtil.getList("loadBalancingConfig", map)
        if (configs != null) {
          JsonUtil.checkObjectList(configs)
        }
        list.addAll(configs!!)
      }
      if (list.isEmpty()) {
        val policy = JsonUtil.getString("loadBalancingPolicy", map)
        if (policy != null) {
          list.add(Collections.singletonMap(policy.lowercase(Locale.ROOT), Collections.emptyMap<Any, Any>()))
        }
      }
      return Collections.unmodifiableList(list)
    }

    @JvmStatic
    fun isCameraPermissionRequired(context: Context): Boolean {
      var required = false
      if (Build.VERSION.SDK_INT >= 23) {
        val packageName = context.packageName
        var declaredInManifest = false
        try {
          // The requested permissions are matched against CAMERA ignoring case. A package that
          // cannot be found counts as not declared.
          val requestedPermissions = context.packageManager.getPackageInfo(packageName, 4096).requestedPermissions
          if (requestedPermissions != null && requestedPermissions.isNotEmpty()) {
            for (s in requestedPermissions) {
              if (s.equals("android.permission.CAMERA", ignoreCase = true)) {
                declaredInManifest = true
                break
              }
            }
          }
        } catch (e1: PackageManager.NameNotFoundException) {
          // treated as not declared
        }
        if (declaredInManifest && PermissionCompat.checkCameraPermission(context) != 0) {
          required = true
        }
      }
      return required
    }

    @JvmStatic
    fun isReadPermissionRequired(context: Context, uri: Uri): Boolean {
      var required = false
      if (Build.VERSION.SDK_INT >= 23 && PermissionCompat.checkStoragePermission(context) != 0) {
        var cannotOpen = true
        try {
          val stream = context.contentResolver.openInputStream(uri)
          stream?.close()
          cannotOpen = false
        } catch (e1: Exception) {
          // the uri could not be opened without the permission
        }
        if (cannotOpen) {
          required = true
        }
      }
      return required
    }

    @JvmStatic
    fun logPoint(s: String, f: Float, f1: Float) {
      logDebug("$s: ($f, $f1)")
    }

    @JvmStatic
    fun logError(s: String) {
      Log.e("FIAM.Display", s)
    }

    @JvmStatic
    fun logInfo(s: String) {
      if (Log.isLoggable("FIAM.Display", 4)) {
        Log.i("FIAM.Display", s)
      }
    }

    @JvmStatic
    fun requireRunnable(runnable: Runnable?) {
      if (runnable == null) {
        throw NullPointerException("run is null")
      }
    }

    @JvmStatic
    fun readLogcat(): ArrayList<String> {
      val list = ArrayList<String>()
      var builder = StringBuilder()
      var process: Process? = null
      var reader: BufferedReader? = null
      try {
        process = Runtime.getRuntime().exec("logcat -d -v time -t 4000")
        val myPid = android.os.Process.myPid()
        if (myPid > 0) {
          StringBuilder().append(myPid.toString()).append("):")
        }
        reader = BufferedReader(InputStreamReader(process.inputStream), 8192)
        while (true) {
          val s = reader.readLine() ?: break
          builder.append(s + "\n")
          // split the output into chunks of at least 500 characters
          if (builder.length >= 500) {
            list.add(builder.toString())
            builder = StringBuilder()
          }
        }
      } catch (e1: Exception) {
        ErrorLogger.log(e1)
      } finally {
        try {
          reader?.close()
        } catch (e2: Exception) {
          ErrorLogger.log(e2)
        }
        // Runs in finally after closing the reader, so the process is ended even when reading
        // fails.
        process?.destroy()
      }
      // The remainder is appended outside the try, so the list always has at least one element,
      // possibly an empty string.
      list.add(builder.toString())
      return list
    }

    @JvmStatic
    fun throwIfFatal(e1: Throwable) {
      if (e1 is VirtualMachineError) {
        throw e1
      }
      if (e1 is ThreadDeath) {
        throw e1
      }
      if (e1 is LinkageError) {
        throw e1
      }
    }

    @JvmStatic
    fun callRequireNonNull(callable: SchedulerCallable): Scheduler {
      try {
        val o = callable.call()
        Checks.requireNonNull(o, "Scheduler Callable result can't be null")
        return o as Scheduler
      } catch (e1: Throwable) {
        throw ExceptionHelper.wrapOrThrow(e1)
      }
    }

    /** The photo picker for a visit's photos: the screen starts its intent for request 203. */
    @JvmStatic
    fun getIntentBuilder(): imagecrop.CropCheckBinding = imagecrop.CropCheckBinding()

    @JvmStatic
    fun getCropResult(intent: Intent?): CropResult? {
      val parcelableExtra: Parcelable? = intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT")
      return parcelableExtra as? CropResult
    }

    @JvmStatic
    fun getUnreadCount(): Int {
      var count = 0
      var cursor: Cursor? = null
      try {
        val result = ChatUtils.rawQuery("SELECT * FROM SIQ_CONVERSATIONS WHERE UNREAD_COUNT != 0")
        cursor = result
        while (result.moveToNext()) {
          count += result.getInt(result.getColumnIndex("UNREAD_COUNT"))
        }
      } catch (e1: Exception) {
        ErrorLogger.log(e1)
      } finally {
        cursor?.close()
      }
      return count
    }

    @JvmStatic
    fun castToInt(l: Long): Int {
      if (l > 2147483647L || l < -2147483648L) {
        throw RuntimeException("A cast to int has gone wrong. Please contact the mp4parser discussion group ("
          + l + ")")
      }
      return l.toInt()
    }

    @JvmStatic
    fun logDebug(s: String) {
      if (Log.isLoggable("FIAM.Display", 3)) {
        Log.d("FIAM.Display", s)
      }
    }

    @JvmStatic
    fun logValue(s: String, f: Float) {
      logDebug("$s: $f")
    }
  }

  abstract fun handleStatus(status: RpcStatus)

  abstract fun getKeylineState(layoutManager: CarouselLayoutManager, view: View): CarouselState

  abstract fun onStateChanged(state: Int)

  abstract fun onFontRetrieved(typeface: Typeface, fromCache: Boolean)

  /**
   * putNext and putThread take a Waiter plus the value to store in it. The Boolean hooks below act
   * on a ResolvableFuture and report success through their return value.
   */
  abstract fun putNext(waiter: Waiter, next: Waiter)

  abstract fun putThread(waiter: Waiter, thread: Thread)

  /**
   * onShown, onDismissed, onLoadImage and onCloseClicked default to no-ops. onShow and onHide, by
   * contrast, must be implemented by every subclass.
   */
  open fun onShown() {}

  open fun onDismissed() {}

  abstract fun onShow()

  abstract fun onHide()

  abstract fun write(target: OutputTarget, value: Any?)

  open fun onLoadImage(context: Context, glide: f_2) {}

  /**
   * Returns false unless a subclass overrides it.
   */
  open fun shouldRetry(): Boolean {
    return false
  }

  abstract fun swapListeners(future: ResolvableFuture, listener: Listener): Boolean

  abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

  abstract fun casWaiters(future: ResolvableFuture, expect: Waiter, update: Waiter): Boolean

  abstract fun getEdgePath(length: Float, center: Float, path: ShapePath)

  /**
   * bodyText, title and footerText all default to null; subclasses override only those they
   * supply.
   */
  open val bodyText: String?
    get() = null

  open val title: String?
    get() = null

  open val footerText: String?
    get() = null

  open fun onCloseClicked() {}
}
