package com.beldebex.wipesmerchant.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {


    /**
     * Returns null for null or empty content, or when encoding throws. Otherwise it returns a
     * widthPix by heightPix bitmap, with the logo centered if one is given.
     */
    public static Bitmap createQRCode(String content,int widthPix,int heightPix,Bitmap logo){
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Set character encoding
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //Set the error correction level, we can still scan the mobile phone if the area is blocked. Better scanning results
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();

            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix,heightPix,hints);

            // Generate color pictures
            int[] pixels = new int[widthPix*heightPix];
            //Traverse the height of rows
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)){
                        // Row-major index into the packed array. For example, x=3 and y=2 at width
                        // 200 gives index 403.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else{
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix,heightPix, Bitmap.Config.ARGB_8888);
            // Stride equals widthPix because the array holds one row after another with no
            // padding.
            bitmap.setPixels(pixels,0, widthPix,0,0, widthPix,heightPix);
            if(logo!=null){
                bitmap =  addLogo(bitmap,logo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    //add logo
    private static Bitmap addLogo(Bitmap src, Bitmap logo){
        // A null or zero-sized source gives null. A missing or zero-sized logo returns the source
        // unchanged.
        if(null == src){
            return null ;
        }
        if(null == logo){
            return src;
        }
        //Get the width of the image and the watermark picture
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if(srcWidth == 0 || srcHeight == 0){
            return null ;
        }
        if(logoWidth == 0 || logoHeight == 0){
            return src ;
        }
        // Scales the logo to one fifth of the code width. For example, a 500 px code with a 200 px
        // logo gives 0.5, so the logo is drawn 100 px wide.
        float scaleFactor = srcWidth * 1.0f / 5/ logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth,srcHeight, Bitmap.Config.ARGB_8888);
        try{
            Canvas canvas = new Canvas(bitmap);
            //Draw the original image
            canvas.drawBitmap( src,0, 0,null);
            //Scale around the center so the logo stays centered instead of in the upper left corner
            canvas.scale(scaleFactor,scaleFactor, srcWidth/2, srcHeight/2);
            //Draw logo
            canvas.drawBitmap( logo,(srcWidth - logoWidth)/2,(srcHeight-logoHeight)/2,null);
            canvas.save();
            canvas.restore( );
        }catch(Exception e){
            // Any drawing failure returns null rather than the plain code.
            bitmap = null ;
            e.getStackTrace();
        }
        return  bitmap;
    }

}
