/*
 * Stand-in for the GPUImage tone-curve filter (jp.co.cyberagent.android.gpuimage): reads
 * Photoshop .acv curves and applies them on the CPU through 256-entry lookup tables.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tone-curve filter. A new instance is the identity. Each channel is mapped as
 * composite[channelCurve[value]]: the red, green or blue curve first, then the composite curve.
 */
public class i {
    private int[] red = identity();
    private int[] green = identity();
    private int[] blue = identity();

    /**
     * Reads a .acv file: big-endian 16-bit version and curve count, then per curve a point count
     * and that many (output, input) pairs in 0..255. Curve 0 is the composite curve, then red,
     * green and blue; missing curves are the identity and further curves are ignored. A file that
     * cannot be read or holds a bad curve throws IOException and leaves the filter unchanged.
     */
    public void a(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        data.readShort();
        int count = data.readShort();
        int[][] curves = {identity(), identity(), identity(), identity()};
        for (int c = 0; c < Math.min(count, 4); c++) {
            int n = data.readShort();
            if (n < 2) {
                throw new IOException("curve " + c + " has " + n + " points");
            }
            double[] xs = new double[n];
            double[] ys = new double[n];
            for (int p = 0; p < n; p++) {
                ys[p] = data.readShort();
                xs[p] = data.readShort();
                if (xs[p] < 0 || xs[p] > 255 || ys[p] < 0 || ys[p] > 255 || (p > 0 && xs[p] <= xs[p - 1])) {
                    throw new IOException("bad point " + p + " in curve " + c);
                }
            }
            curves[c] = spline(xs, ys);
        }
        int[] composite = curves[0];
        red = chain(curves[1], composite);
        green = chain(curves[2], composite);
        blue = chain(curves[3], composite);
    }

    /** Maps every pixel of a mutable bitmap through the curves in place, keeping alpha. */
    public void apply(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int k = 0; k < pixels.length; k++) {
            int p = pixels[k];
            pixels[k] = (p & 0xff000000) | (red[(p >> 16) & 0xff] << 16)
                    | (green[(p >> 8) & 0xff] << 8) | blue[p & 0xff];
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int[] identity() {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            t[v] = v;
        }
        return t;
    }

    private static int[] chain(int[] first, int[] then) {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            t[v] = then[first[v]];
        }
        return t;
    }

    /**
     * Natural cubic spline through the points (x strictly increasing), sampled at 0..255. Inputs
     * left of the first or right of the last point take that point's output; results are rounded
     * and clamped to 0..255.
     */
    private static int[] spline(double[] x, double[] y) {
        int n = x.length;
        // Second derivatives m, with m[0] = m[n-1] = 0, from the tridiagonal system (Thomas algorithm).
        double[] m = new double[n];
        double[] diag = new double[n];
        double[] rhs = new double[n];
        for (int k = 1; k < n - 1; k++) {
            double h0 = x[k] - x[k - 1];
            double h1 = x[k + 1] - x[k];
            diag[k] = 2 * (h0 + h1);
            rhs[k] = 6 * ((y[k + 1] - y[k]) / h1 - (y[k] - y[k - 1]) / h0);
            if (k > 1) {
                double f = h0 / diag[k - 1];
                diag[k] -= f * h0;
                rhs[k] -= f * rhs[k - 1];
            }
        }
        for (int k = n - 2; k >= 1; k--) {
            m[k] = (rhs[k] - (x[k + 1] - x[k]) * m[k + 1]) / diag[k];
        }
        int[] t = new int[256];
        int seg = 0;
        for (int v = 0; v < 256; v++) {
            double out;
            if (v <= x[0]) {
                out = y[0];
            } else if (v >= x[n - 1]) {
                out = y[n - 1];
            } else {
                while (v > x[seg + 1]) {
                    seg++;
                }
                double h = x[seg + 1] - x[seg];
                double a = (x[seg + 1] - v) / h;
                double b = (v - x[seg]) / h;
                out = a * y[seg] + b * y[seg + 1]
                        + ((a * a * a - a) * m[seg] + (b * b * b - b) * m[seg + 1]) * h * h / 6;
            }
            t[v] = (int) Math.max(0, Math.min(255, Math.round(out)));
        }
        return t;
    }
}
