/*
 * Builds a linear-gradient Shader over a width by height area, from colorFrom to colorTo.
 * Direction values 0 to 3 select top-to-bottom, bottom-to-top, left-to-right or right-to-left, and
 * CLAMP repeats the end colors past the line.
 */
package com.belravan.cresento;

import android.graphics.LinearGradient;
import android.graphics.Shader;

class GradientProvider {
    /**
     * The start point always gets colorFrom and the end point colorTo. For example, direction 1
     * with height 200 runs from (0,200) to (0,0).
     */
    static Shader getShader(int colorFrom, int colorTo, int direction, int width, int height) {
        switch (direction) {
            case 0: {
                // top to bottom
                return new LinearGradient(0, 0, 0 ,height ,colorFrom , colorTo, Shader.TileMode.CLAMP);
            }
            case 1: {
                // bottom to top
                return new LinearGradient(0, height, 0, 0, colorFrom, colorTo, Shader.TileMode.CLAMP);
            }
            case 2: {
                // left to right
                return new LinearGradient(0, 0, width, 0, colorFrom, colorTo, Shader.TileMode.CLAMP);
            }
            case 3: {
                // right to left
                return new LinearGradient(width, 0, 0, 0, colorFrom, colorTo, Shader.TileMode.CLAMP);
            }
            default:
                return new LinearGradient(0, 0 ,height,0 , colorFrom, colorTo, Shader.TileMode.CLAMP);
        }
    }
}
