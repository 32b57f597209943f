/*
 * Configures an ImageDecoder once the image header is known and before pixels are decoded. It
 * derives a target size from the source size and the decode config, records in the shared
 * DecodeResult whether the image is being shrunk, and resizes the decoder when needed. It then
 * sets the allocator, memory policy, optional color space and premultiplication from the same
 * config.
 */
package hyperion;

import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageDecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
   public final DecodeParams params;
   public final DecodeResult result;

   public ImageDecodeHeaderListener(final DecodeParams params, final DecodeResult result) {
      super();
      this.params = params;
      this.result = result;
   }

   @Override
   public final void onHeaderDecoded(final ImageDecoder decoder, final ImageDecoder.ImageInfo info, final ImageDecoder.Source source) {
      final Size originalSize = info.getSize();
      final int srcWidth = originalSize.getWidth();
      final int srcHeight = originalSize.getHeight();
      final DecodeConfig config = this.params.config;
      final long packedSize = FrameHelper.computeTargetSize(srcWidth, srcHeight, config.setting, config.mode, (Setting) CollectionArrays.get(config, Keys.SIZE));
      // width in the high 32 bits, height in the low 32 bits
      final int targetWidth = (int)(packedSize >> 32);
      // The mask keeps the low 32 bits; for example, a packed 1024 by 768 yields 1024 from the
      // shift and 768 from the mask.
      final int targetHeight = (int)(packedSize & 4294967295L);
      // Skipped when the header has no positive size or already matches the target;
      // result.downscaled then keeps its previous value.
      if (srcWidth > 0 && srcHeight > 0 && (srcWidth != targetWidth || srcHeight != targetHeight)) {
         final DecodeConfig scaleConfig = this.params.config;
         final double scale = FrameHelper.computeScale(srcWidth, srcHeight, targetWidth, targetHeight, scaleConfig.mode, (Setting) CollectionArrays.get(scaleConfig, Keys.SIZE));
         final boolean downscaled;
         if (scale < 1.0) {
            downscaled = true;
         } else {
            downscaled = false;
         }

         this.result.downscaled = downscaled;
         // Shrinking is always applied, while enlarging only happens when resizePolicy is 1; for
         // example, 4000x3000 at scale 0.25 becomes 1000x750.
         if (downscaled || this.params.config.resizePolicy == 1) {
            decoder.setTargetSize(LauncherUtils.roundToInt((double)srcWidth * scale), LauncherUtils.roundToInt(scale * (double)srcHeight));
         }
      }

      final DecodeParams ref = this.params;
      decoder.setOnPartialImageListener(new PartialImageListener());
      final DecodeConfig decodeConfig = ref.config;
      // 3 = hardware allocator, 1 = software allocator
      decoder.setAllocator(TextClassifierHelper.check(Defaults.allowHardware(decodeConfig)) ? 3 : 1);
      // 1 = default memory policy, 0 = low-RAM policy
      decoder.setMemorySizePolicy(!((Boolean) CollectionArrays.get(decodeConfig, Defaults.MEMORY_POLICY_KEY)) ? 1 : 0);
      // The color space is only set when the config maps to a non-null value.
      if (Mapper.map(CollectionArrays.get(decodeConfig, Defaults.COLOR_SPACE_KEY)) != null) {
         decoder.setTargetColorSpace(Mapper.map(CollectionArrays.get(decodeConfig, Defaults.COLOR_SPACE_KEY)));
      }

      // XOR with true inverts the flag, so unpremultiplied output is required exactly when the
      // stored value is false.
      decoder.setUnpremultipliedRequired(((Boolean) CollectionArrays.get(decodeConfig, Defaults.UNPREMULTIPLIED_KEY)).booleanValue() ^ true);
   }
}
