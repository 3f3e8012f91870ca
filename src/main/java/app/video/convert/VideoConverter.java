/*
 * Serves many listener, sink and helper interfaces from one class; most callbacks do nothing, and
 * a few carry real work. The main path is convertVideo: it reads a video through a content Uri,
 * decodes its video track onto a SurfaceTexture, redraws each frame with OpenGL into an H.264
 * encoder's input surface, and sends encoded samples to a muxer that writes a cache file. It reads
 * the static context, which the Context constructor sets and getInstance creates once under a
 * lock. Other members fetch the last location over a binder, map digit codes to request values,
 * and pick text direction.
 */
package app.video.convert;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import bitmap.ImageTarget;

import com.zallalia.ui.sharePost.SharePostActivity;
import com.android.volley.toolbox.OutputMovie;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.iceteck.silicompressorr.videocompression.MediaController;

import location.CallbackStub;
import location.LocationService;
import location.ParcelUtils;
import location.RemoteBinder;

import stream.BufferFrame;
import stream.ConversionListener;
import stream.EventPayload;
import stream.PayloadHolder;
import stream.ProductRequest;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.List;

import transport.FrameListener;
import transport.MessageLogger;
import transport.TaskRunner;

import bidi.BidiHelper;

import action.ActionPanel;

import app.messaging.EglSurface;

import remote.QuestionAdapter;

import flags.ExperimentConfig;
import flags.LogSink;

import client.LocationKey;

import sink.Sink;

import handle.CloseableHandle;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.chat2.ChatUtils;

import output.Flusher;

import feature.LocationRequest;

import locationrequest.LocationRequestSettings;

import encoding.CharsetHolder;

import messaging.MessagingConstants;

import app.gl.FrameMuxer;
import app.gl.GlQuad;
import app.gl.RenderSurface;

public class VideoConverter implements ImageTarget, QuestionAdapter, ConversionListener, FrameListener, BidiHelper, ActionPanel, LogSink, Sink, Flusher {

    /**
     * Wall-clock milliseconds, not a monotonic clock, so two readings can go backwards if the
     * device time is changed.
     */
    public long now() {

        return System.currentTimeMillis();
    }

    /**
     * Buffer, error and progress notifications are accepted and dropped; no shown code in this
     * class reacts to them.
     */
    @Override
    public void onBufferReady(BufferFrame bufferFrame) {

    }

    @Override
    public void onError(int i) {

    }

    @Override
    public void onProgress(int i) {

    }

    /**
     * Allocates a new bitmap of the given size and config; Bitmap.createBitmap throws
     * IllegalArgumentException if either dimension is zero or negative.
     */
    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Makes a fresh, blank bitmap exactly as createBitmap does; nothing is copied from any
     * existing bitmap, since none is passed in.
     */
    @Override
    public Bitmap createBitmapCopy(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Each constant is a separate object built with the no-argument constructor, so creating them
     * never writes the static context.
     */
    public static final VideoConverter nullSinkC = new VideoConverter();
    public static final VideoConverter nullSinkD = new VideoConverter();
    public static final VideoConverter nullSinkE = new VideoConverter();
    public static final VideoConverter nullSinkF = new VideoConverter();
    public static final VideoConverter nullSinkG = new VideoConverter();
    public static final VideoConverter nullSinkH = new VideoConverter();
    public static final VideoConverter nullSinkE2 = new VideoConverter();
    public static final VideoConverter nullSinkF2 = new VideoConverter();
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile VideoConverter instance;

    /**
     * Returns the one shared instance and builds it on the first call from the activity's
     * application context. Once it exists, the argument is ignored, even when it is null. A null
     * activity is rejected only on the call that would create the instance.
     */
    public static VideoConverter getInstance(SharePostActivity activity) {
        if (instance == null) {
            synchronized (VideoConverter.class) {
                if (instance == null) {
                    if (activity == null) {
                        throw new IllegalArgumentException("Context must not be null.");
                    }
                    // Storing the application context rather than the activity keeps the static
                    // field from holding on to an activity that has finished.
                    Context applicationContext = activity.getApplicationContext();
                    instance = new VideoConverter(applicationContext);
                }
            }
        }
        return instance;
    }
    /**
     * Shared by every instance and read by convertVideo. It stays null until the Context
     * constructor runs, and while it is null convertVideo encodes nothing.
     */
    public static Context context;

    public VideoConverter() {
    }

    /**
     * Each call replaces the static context for all instances, not just this one.
     */
    public VideoConverter(Context context) {
        VideoConverter.context = context;
    }

    @Override
    public void onPayload(PayloadHolder payloadHolder) {

    }

    /**
     * Transcodes the video behind uri to a 640x360 or 360x640 H.264 file and returns the path held
     * in MediaController.b. The path argument only builds the File given to MediaController.a,
     * whose result names the cache file. If context or uri is null, or the Uri cannot be opened,
     * nothing is encoded and the path already stored in MediaController.b is returned. That field
     * must therefore be set before such a call, or getPath throws NullPointerException.
     */
    public static String convertVideo(Uri uri, String path) {

        // Reuses the MediaController stored in the static field d, or creates and stores one under
        // the class lock when d is empty. The static context is first copied into
        // MediaController.c, which the descriptor check below reads.
        MediaController mediaController = MediaController.d;
        MediaController.c = context;
        if (mediaController == null) {
            synchronized (MediaController.class) {
                mediaController = MediaController.d;
                if (mediaController == null) {
                    mediaController = new MediaController();
                    MediaController.d = mediaController;
                }
            }
        }

        File sourceFile = new File(path);
        File cacheFile;

        // Metadata comes back as strings that are parsed below; a missing height or width makes
        // Integer.valueOf throw.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        if(context!=null&&uri!=null){
            retriever.setDataSource(context, uri);

            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // A source whose metadata has no rotation entry is taken as unrotated (0).
            String rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int rotation = rotationValue == null ? 0 : Integer.valueOf(rotationValue);

            int originalWidth = Integer.valueOf(height);
            int originalHeight = Integer.valueOf(width);

            // cacheFile starts null and stays null if the lookup below throws
            // FileNotFoundException; the stack trace is printed and the method carries on.
            cacheFile = null;
            try {
                cacheFile = new File(MediaController.a(sourceFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The output size is fixed at 640x360 whatever the source size is; only the rotation
            // can swap the two values.
            int resultWidth = 640;
            int resultHeight = 360;

            // portrait sources are encoded as 360x640 without a rotation hint
            switch (rotation) {
                // Example: rotation 90 gives resultWidth 360 and resultHeight 640, and rotation is
                // reset to 0 so the muxer is given no rotation; 270 takes the same steps.
                case 90: {
                    rotation = 0;
                    int temp = resultHeight;
                    resultHeight = resultWidth;
                    resultWidth = temp;
                    break;
                }
                // A 180-degree source keeps 640x360, and its rotation is also cleared to 0 before
                // options.i receives it; any other value, such as 0, passes through unchanged.
                case 180:
                    rotation = 0;
                    resultWidth = 640;
                    resultHeight = 360;
                    break;
                case 270: {
                    rotation = 0;
                    int temp = resultHeight;
                    resultHeight = resultWidth;
                    resultWidth = temp;
                    break;
                }
            }

            // Opens the Uri read-only through the content resolver of MediaController.c to check
            // it can be read. On FileNotFoundException no encoding is done and the path already
            // stored in MediaController.b is returned.
            try {
                ParcelFileDescriptor parcelFileDescriptor = MediaController.c.getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Log.v("a", "Video conversion in progress");
                return MediaController.b.getPath();
            }
            // mediaController.a is raised here and lowered after the first sample write that
            // returns true, or at the end of the method, whichever comes first.
            mediaController.a = true;

            // startTime is used only for the elapsed-time log in the finally block.
            long startTime = System.currentTimeMillis();
            if (resultWidth != 0 && resultHeight != 0) {
                // The codec, surface and extractor references start null so the cleanup code can
                // tell which ones were created before any failure.
                MediaCodec encoder = null;
                EglSurface inputSurface = null;
                RenderSurface repeater = null;
                MediaCodec decoder = null;
                boolean error = false;

                MediaExtractor extractor = null;

                FrameMuxer muxer = null;
                try {
                    // The encoder and decoder dequeues share one BufferInfo, so its fields
                    // describe whichever dequeue ran last; it is also passed to MediaController.b
                    // after the loop.
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

                    // Muxer settings: the cache file, the cleared rotation and the target size are
                    // all set before create opens the muxer.
                    OutputMovie options = new OutputMovie();
                    options.e = cacheFile;
                    options.i(rotation);
                    options.a = resultWidth;
                    options.b = resultHeight;
                    muxer = new FrameMuxer();
                    muxer.create(options);

                    // A second reader on the same Uri supplies the compressed samples; the null
                    // third argument means no extra request headers.
                    extractor = new MediaExtractor();
                    extractor.setDataSource(context, uri, null);

                    int videoIndex;
                    // A negative result means no usable track. In that case no codecs are created,
                    // and the code goes straight to MediaController.b with the extractor and
                    // muxer.
                    videoIndex = MediaController.c(extractor, false);
                    if (videoIndex >= 0) {
                        try {
                            Build.MANUFACTURER.toLowerCase();
                            // COLOR_FormatSurface tells the encoder that its input arrives through
                            // a Surface rather than through byte buffers, which createInputSurface
                            // below requires.
                            int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
                            Log.e("tmessages", "colorFormat = " + colorFormat);

                            int maxBufferSize = resultWidth * resultHeight * 3 / 2 ;
                            if (resultHeight % 16 != 0) {
                                int resultHeightAligned = (16 - resultHeight % 16 + resultHeight) ;
                                int padding = (resultHeightAligned - resultHeight) * resultWidth * 5 / 4;
                            }

                            // Selecting the track and seeking to the sync sample at or before time
                            // 0 makes reading start from a frame the decoder can decode on its
                            // own.
                            extractor.selectTrack(videoIndex);
                            extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                            MediaFormat inputFormat = extractor.getTrackFormat(videoIndex);

                            // Encoder target: H.264 at the chosen size, 450,000 bits per second,
                            // 25 frames per second, and a key frame every 10 seconds.
                            MediaFormat outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, resultWidth, resultHeight);
                            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, 450000);
                            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
                            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);

                            // Order matters: configure must come before createInputSurface, and
                            // the EGL surface is made current before start so the GL draws below
                            // land in the encoder's input.
                            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                            inputSurface = new EglSurface(encoder.createInputSurface());
                            inputSurface.makeCurrent();
                            encoder.start();

                            String inputMime = inputFormat.getString(MediaFormat.KEY_MIME);
                            // The decoder uses the source track's own format and MIME type and
                            // renders into the RenderSurface's Surface instead of returning pixel
                            // buffers, so its output is released with a render flag rather than
                            // read.
                            decoder = MediaCodec.createDecoderByType(inputMime);
                            repeater = new RenderSurface();
                            decoder.configure(inputFormat, repeater.surface, null, 0);
                            decoder.start();

                            // -5 means no muxer track exists yet. The first output-format change
                            // or early codec-config buffer replaces it, and the next one is
                            // ignored.
                            int muxerVideoTrackIndex = -5;
                            // flags used in this loop
                            boolean inputDone = false; // reached end of input video
                            boolean encoderDone = false; // encoder emitted end of stream

                            // Each pass feeds at most one sample to the decoder, then drains both
                            // codecs until both time out. The loop ends only when the encoder
                            // emits a buffer flagged end of stream.
                            while (!encoderDone) {

                                if (!inputDone) {
                                    boolean eof = false;
                                    // Only the video track is selected, so other tracks do not
                                    // appear here; -1 means the extractor has no samples left.
                                    int trackIndex = extractor.getSampleTrackIndex();
                                    if (trackIndex == videoIndex) {
                                        // The 2500 microsecond timeout keeps the loop from
                                        // blocking; if no input buffer is free, the same sample is
                                        // tried again on the next pass.
                                        int inputBufIndex = decoder.dequeueInputBuffer(2500);
                                        if (inputBufIndex >= 0) {
                                            int chunkSize;
                                            ByteBuffer inputBuf = decoder.getInputBuffer(inputBufIndex);

                                            chunkSize = extractor.readSampleData(inputBuf, 0);

                                            // readSampleData returns a negative size once the data
                                            // runs out, and that becomes an empty end-of-stream
                                            // buffer for the decoder.
                                            if (chunkSize < 0) {
                                                decoder.queueInputBuffer(inputBufIndex, 0, 0,
                                                        0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                                inputDone = true;
                                            } else {
                                                // The sample keeps its source presentation time,
                                                // which later becomes the encoded frame's timestamp.
                                                decoder.queueInputBuffer(inputBufIndex, 0, chunkSize,
                                                        extractor.getSampleTime(), 0);
                                                extractor.advance();
                                            }
                                        }
                                    } else if (trackIndex == -1) {
                                        eof = true;
                                    }
                                    // With no samples left, end of stream is queued the same way;
                                    // if no input buffer is free, inputDone stays false and the
                                    // next pass tries again.
                                    if (eof) {
                                        int inputBufIndex = decoder.dequeueInputBuffer(2500);
                                        if (inputBufIndex >= 0) {
                                            decoder.queueInputBuffer(inputBufIndex, 0, 0,
                                                    0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                            inputDone = true;
                                        }
                                    }
                                }

                                // Both flags are reset to true on every pass, so draining goes on
                                // until a dequeue times out on each codec.
                                boolean decoderOutputAvailable = true;
                                boolean encoderOutputAvailable = true;

                                while (decoderOutputAvailable || encoderOutputAvailable) {
                                    // Encoder
                                    int outputBufferIndex = encoder.dequeueOutputBuffer(info, 2500);
                                    if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                        encoderOutputAvailable = false;
                                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {

                                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                        // When the encoder reports its output format, that format
                                        // registers the muxer track unless a codec-config buffer
                                        // has already done so.
                                        MediaFormat newFormat = encoder.getOutputFormat();
                                        if (muxerVideoTrackIndex == -5) {
                                            muxerVideoTrackIndex = muxer.addTrack(newFormat, false);
                                        }
                                    } else if (outputBufferIndex < 0) {
                                        throw new RuntimeException("unexpected result from encoder.dequeueOutputBuffer: " + outputBufferIndex);
                                    } else {
                                        ByteBuffer outputBuffer;
                                        outputBuffer = encoder.getOutputBuffer(outputBufferIndex);
                                        if (outputBuffer == null) {
                                            throw new RuntimeException("encoderOutputBuffer " + outputBufferIndex + " was null");
                                        }

                                        // Buffers of 0 or 1 bytes are not muxed but are still
                                        // checked for end of stream and released.
                                        if (info.size > 1) {
                                            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {

                                                // Normal encoded frames go to the muxer; the first
                                                // write that returns true clears mediaController.a.
                                                if (muxer.writeSampleData(muxerVideoTrackIndex, outputBuffer, info, false)) {
                                                    if (mediaController.a) {
                                                        mediaController.a = false;
                                                    }
                                                }
                                            } else if (muxerVideoTrackIndex == -5) {
                                                // A codec-config buffer that arrives before any
                                                // track exists is copied out, from info.offset for
                                                // info.size bytes, so the track format can be built
                                                // from it.
                                                ByteBuffer csd = ByteBuffer.allocate(info.size);
                                                outputBuffer.limit(info.offset + info.size);
                                                outputBuffer.position(info.offset);
                                                outputBuffer.get(csd.array());
                                                ByteBuffer sps = null;
                                                ByteBuffer pps = null;
                                                // split the codec config at the last 00 00 00 01 start code
                                                for (int a = info.size - 1; a >= 0 && a > 3; a--) {
                                                    if (csd.get(a) == 1 && csd.get(a - 1) == 0 && csd.get(a - 2) == 0 && csd.get(a - 3) == 0) {
                                                        sps = ByteBuffer.allocate(a - 3);
                                                        pps = ByteBuffer.allocate(info.size - (a - 3));
                                                        sps.put(csd.array(), 0, a - 3).position(0);
                                                        pps.put(csd.array(), a - 3, info.size - (a - 3)).position(0);
                                                        break;
                                                    }
                                                }

                                                // If no start code was found, the track is added
                                                // with only the MIME type and size, without csd-0
                                                // and csd-1.
                                                MediaFormat newFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, resultWidth, resultHeight);
                                                if (sps != null && pps != null) {
                                                    newFormat.setByteBuffer("csd-0", sps);
                                                    newFormat.setByteBuffer("csd-1", pps);
                                                }
                                                muxerVideoTrackIndex = muxer.addTrack(newFormat, false);
                                            }
                                        }
                                        // encoderDone comes from this buffer's flags. It ends the
                                        // outer loop, while the inner drain still runs until both
                                        // sides time out.
                                        encoderDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                        encoder.releaseOutputBuffer(outputBufferIndex, false);
                                    }
                                    if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                        // Decoder
                                        int outputBufIndex = decoder.dequeueOutputBuffer(info, 2500);
                                        if (outputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                            decoderOutputAvailable = false;
                                        } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {

                                        } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                            MediaFormat newFormat = decoder.getOutputFormat();
                                            Log.e("tmessages", "newFormat = " + newFormat);
                                        } else if (outputBufIndex < 0) {
                                            throw new RuntimeException("unexpected result from decoder.dequeueOutputBuffer: " + outputBufIndex);
                                        } else {
                                            // Empty decoder buffers are released without
                                            // rendering. A non-empty one is sent to the
                                            // SurfaceTexture, and awaitNewImage waits for it to
                                            // arrive before the draw.
                                            boolean doRender = (info.size != 0);
                                            decoder.releaseOutputBuffer(outputBufIndex, doRender);
                                            if (doRender) {
                                                boolean errorWait = false;
                                                try {
                                                    // If the wait fails, the frame is logged and
                                                    // skipped, and the conversion goes on.
                                                    repeater.awaitNewImage();
                                                } catch (Exception e) {
                                                    Log.e("tmessages", e.getMessage());
                                                    errorWait = true;
                                                }
                                                if (!errorWait) {
                                                    // draw the decoded frame onto the encoder's input surface
                                                    GlQuad renderer = repeater.renderer;
                                                    SurfaceTexture surfaceTexture = repeater.surfaceTexture;
                                                    GlQuad.checkGlError("onDrawFrame start");
                                                    // The SurfaceTexture's transform is written into the
                                                    // renderer's projectionMatrix array, so that array
                                                    // is overwritten on every frame.
                                                    float[] stMatrix = renderer.projectionMatrix;
                                                    surfaceTexture.getTransformMatrix(stMatrix);
                                                    GLES20.glUseProgram(renderer.shaderProgram);
                                                    GlQuad.checkGlError("glUseProgram");
                                                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                                                    // Decoded frames live in an external OES texture, so
                                                    // they must be bound to GL_TEXTURE_EXTERNAL_OES, not
                                                    // GL_TEXTURE_2D.
                                                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderer.textureId);
                                                    FloatBuffer vertices = renderer.vertexBuffer;
                                                    vertices.position(0);
                                                    // The vertex buffer holds 5 floats per vertex, a
                                                    // 20-byte stride. Position 0 points at the 3
                                                    // position floats, and position 3, set below, at the
                                                    // 2 texture coordinates.
                                                    GLES20.glVertexAttribPointer(renderer.vertexLocation, 3, GLES20.GL_FLOAT,
                                                            false, 20, vertices);
                                                    GlQuad.checkGlError("glVertexAttribPointer maPosition");
                                                    GLES20.glEnableVertexAttribArray(renderer.vertexLocation);
                                                    GlQuad.checkGlError("glEnableVertexAttribArray maPositionHandle");
                                                    vertices.position(3);
                                                    GLES20.glVertexAttribPointer(renderer.texCoordLocation, 2, GLES20.GL_FLOAT,
                                                            false, 20, vertices);
                                                    GlQuad.checkGlError("glVertexAttribPointer maTextureHandle");
                                                    GLES20.glEnableVertexAttribArray(renderer.texCoordLocation);
                                                    GlQuad.checkGlError("glEnableVertexAttribArray maTextureHandle");
                                                    // The SurfaceTexture transform is loaded at
                                                    // samplerLocation and modelMatrix at matrixLocation.
                                                    GLES20.glUniformMatrix4fv(renderer.samplerLocation, 1, false, stMatrix, 0);
                                                    GLES20.glUniformMatrix4fv(renderer.matrixLocation, 1, false,
                                                            renderer.modelMatrix, 0);
                                                    // Four vertices drawn as a triangle strip cover the
                                                    // whole quad.
                                                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                                                    GlQuad.checkGlError("glDrawArrays");
                                                    // glFinish waits for drawing to complete before the
                                                    // timestamp is set and the frame is handed to the
                                                    // encoder.
                                                    GLES20.glFinish();
                                                    // The decoder's time is in microseconds and EGL
                                                    // presentation time is in nanoseconds, hence the
                                                    // factor 1000: 40,000 microseconds becomes
                                                    // 40,000,000 nanoseconds.
                                                    inputSurface.setPresentationTime(info.presentationTimeUs * 1000);

                                                    inputSurface.swapBuffers();
                                                }
                                            }
                                            // When the decoder signals end of stream, the encoder
                                            // is told no more input is coming. It then emits its
                                            // own end-of-stream buffer, which ends the outer loop.
                                            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                                Log.e("tmessages", "decoder stream end");
                                                encoder.signalEndOfInputStream();
                                                decoderOutputAvailable = false;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure anywhere in the codec work is logged and sets error, which
                            // skips the MediaController.b step; the cleanup below still runs.
                            Log.e("tmessages", e.getMessage());
                            error = true;
                        }

                        // Release order is the GL surfaces, then the decoder, then the encoder.
                        // Each is null-checked because an exception may have stopped setup part
                        // way.
                        extractor.unselectTrack(videoIndex);

                        if (repeater != null) {
                            repeater.release();
                        }
                        if (inputSurface != null) {
                            inputSurface.release();
                        }
                        if (decoder != null) {
                            decoder.stop();
                            decoder.release();
                        }
                        if (encoder != null) {
                            encoder.stop();
                            encoder.release();
                        }
                    }

                    // Runs only when no error was recorded, including when the file had no video
                    // track.
                    if (!error) {
                        MediaController.b(extractor, muxer, info);
                    }

                } catch (Exception e) {
                    Log.e("tmessages", e.getMessage());
                } finally {
                    // Whether or not an exception reached the outer catch, the extractor is
                    // released and the muxer finished; a failure in finish is only logged.
                    if (extractor != null) {
                        extractor.release();
                    }
                    if (muxer != null) {
                        try {
                            muxer.finish();
                        } catch (Exception e) {
                            Log.e("tmessages", e.getMessage());
                        }
                    }
                    Log.e("tmessages", "time = " + (System.currentTimeMillis() - startTime));
                }
                // Clears mediaController.a in case no sample write returned true.
                if (mediaController.a) {
                    mediaController.a = false;
                }
                // The cache file becomes the stored result, so later calls that return early hand
                // back this path.
                MediaController.b = cacheFile;
                Log.e("JanePath", "null");
                Log.e("JanePath",""+cacheFile.getPath());
                Log.e("VideoUri",""+uri.toString());
                Log.v("a", "Video Conversion Complete");
                return MediaController.b.getPath();
            } else {
                if (mediaController.a) {
                    mediaController.a = false;
                }
            }
        }
        // Reached when context or uri is null: nothing is done and the path stored earlier is
        // returned.
        Log.v("a", "Video conversion in progress");
        return MediaController.b.getPath();
    }

    /**
     * Completes taskSource with the last known location. If the service lists a request named
     * get_last_location_with_request at version 1 or higher, the settings go out one-way with code
     * 82 along with a callback stub that completes the task later. Otherwise a blocking call with
     * code 7 reads a Location straight from the reply.
     */
    @Override
    public void fetchLastLocation(LocationKey locationKey, Object obj) {
        LocationService locationService = (LocationService) locationKey;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj;
        // The settings are built up front but sent only on the newer path.
        LocationRequestSettings settings = new LocationRequestSettings(Long.MAX_VALUE, 0, false, null, null);
        boolean z = false;
        LocationRequest[] locationRequestArr = locationService.getAvailableRequests();
        // A null request list, no matching name, or a version below 1 all lead to the older
        // blocking call.
        if (locationRequestArr != null) {
            LocationRequest found = null;
            for (LocationRequest locationRequest : locationRequestArr) {
                if ("get_last_location_with_request".equals(locationRequest.name)) {
                    found = locationRequest;
                    break;
                }
            }
            if (found != null && found.getVersion() >= 1L) {
                z = true;
            }
        }
        if (z) {
            RemoteBinder remoteBinder = (RemoteBinder) locationService.getService();
            CallbackStub callbackStub = new CallbackStub(taskSource);
            Parcel parcel = remoteBinder.newRequest();
            ParcelUtils.writeParcelable(parcel, settings);
            parcel.writeStrongBinder(callbackStub);
            // The method returns right after sending; the result arrives later through
            // callbackStub, not here.
            remoteBinder.send(parcel, 82);
            return;
        }
        RemoteBinder remoteBinder = (RemoteBinder) locationService.getService();
        // This path waits for the reply, which is recycled once the Location has been read;
        // whatever is read, null included, goes to setResult.
        Parcel reply = remoteBinder.sendForReply(remoteBinder.newRequest(), 7);
        Location location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        taskSource.setResult(location);
    }

    /**
     * Closes the handle and returns null; any argument that is not a CloseableHandle makes the
     * cast throw ClassCastException.
     */
    @Override
    public Object closeResource(Object obj) {
        ((CloseableHandle) obj).close();
        return null;
    }

    /**
     * The cast assumes a ProductRequest; the bytes are taken from its inner object with no
     * conversion here.
     */
    @Override
    public byte[] toBytes(Serializable serializable) {
        return ((ProductRequest) (Object) serializable).inner.data;
    }

    /**
     * Turns a code of one or two ASCII digits into an entry of ProductRequest.VALUES. Example: the
     * bytes '1','2' give tens 10 plus 2, index 12, returned if VALUES has more than 12 entries.
     * The single byte '0' maps to EMPTY first. Anything else, such as empty input, more than two
     * bytes, a non-digit, or an index past the list, builds an error through ERROR_FACTORY.
     */
    @Override
    public Object fromBytes(byte[] bArr) {
        if (bArr.length == 1 && bArr[0] == 48) {
            return ProductRequest.EMPTY;
        }
        // one or two ASCII digits index the known values
        int digitIndex = 1;
        int tens = 0;
        parse:
        {
            if (bArr.length != 1) {
                // With two bytes, the first must be 0 to 9 and supplies the tens; the second digit
                // is checked below.
                if (bArr.length != 2 || bArr[0] < 48 || bArr[0] > 57) {
                    break parse;
                }
                tens = (bArr[0] - 48) * 10;
            } else {
                digitIndex = 0;
            }
            if (bArr[digitIndex] >= 48 && bArr[digitIndex] <= 57) {
                int index = (bArr[digitIndex] - 48) + tens;
                List values = ProductRequest.VALUES;
                if (index < values.size()) {
                    return (ProductRequest) values.get(index);
                }
            }
        }
        // The unmatched bytes are decoded with CharsetHolder.charset for the error message.
        String str = "Unknown code " + new String(bArr, CharsetHolder.charset);
        return ProductRequest.ERROR_FACTORY.fromMessage(str);
    }

    /**
     * A bundle that contains the google.messenger key is replaced by null; any other bundle, or
     * null, goes to the call below as it is.
     */
    @Override
    public Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int flags = MessagingConstants.flags;
        return com.bumptech.glide.d_2.y(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }

    /**
     * Unboxes the Long read from l7_2.L after calling j7_2.b.zza(); a null value there would throw
     * NullPointerException.
     */
    @Override
    public Object getFlagValue() {
        List experiments = ExperimentConfig.experiments;
        j7_2.b.zza();
        return ((Long) l7_2.L.b()).longValue();
    }

    /**
     * The callbacks from here to onFlag have empty bodies and ignore their arguments.
     */
    @Override
    public void onFrame(TaskRunner taskRunner) {
    }

    @Override
    public void onName(String str) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onResult(ProductRequest productRequest) {
    }

    @Override
    public void onSize(int i) {
    }

    @Override
    public void onStream(InputStream inputStream) {
    }

    @Override
    public void onStatus(int i) {
    }

    @Override
    public void onEvent(EventPayload eventPayload) {
    }

    @Override
    public void onFlag(boolean z) {
    }

    /**
     * Always reports false, whatever state the object is in.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void flush() {
    }

    /**
     * Writes the fixed text noop to the given logger.
     */
    @Override
    public void logNoop(MessageLogger messageLogger) {
        messageLogger.log("noop");
    }
    /**
     * Recycles the given bitmap, so it must not be drawn or read afterwards.
     */
    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }
    // first strong character decides: 0 = right-to-left, 1 = left-to-right, 2 = unknown
    @Override
    public int getTextDirection(CharSequence charSequence, int i) {
        // Scans only the first i characters, starting at index 0, and stops at the first strong
        // character. Example: for "12ab" with i 4, the digits leave state at 2 and 'a' sets 1.
        // Weak and neutral characters keep state at 2, so an i of 0 or an all-digit prefix returns
        // 2. An i past the sequence length makes charAt throw.
        int i2 = 0 + i;
        int state = 2;
        for (int i3 = 0; i3 < i2 && state == 2; i3++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i3));
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    state = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    state = 0;
                    break;
                default:
                    state = 2;
                    break;
            }
        }
        return state;
    }
}
