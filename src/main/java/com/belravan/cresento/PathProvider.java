/*
 * Builds the Path shapes for an x by y area with one curved side. In both methods, edge and curve
 * each choose between zero and non-zero, giving four shapes. getOutlinePath traces the body that
 * keeps the curve, and getClipPath traces the area on the far side of the curve. Each call returns
 * a new Path.
 */
package com.belravan.cresento;

import android.graphics.Path;

class PathProvider {
    static Path getOutlinePath(int x, int y, int curveDepth, int edge, int curve) {
        Path path = new Path();
        //Draw outline
        if(edge == 0) {
            // A quadratic curve peaks halfway between its ends and its control point. With y=100
            // and curveDepth=20, the ends sit at 80, the control at 120, and the middle of the
            // bottom edge reaches 100.
            if (curve == 0) {
                path.moveTo(0, 0);
                path.lineTo(0, y - curveDepth);

                //Draw Curve
                path.quadTo(x / 2, y + curveDepth, x, y - curveDepth);

                path.lineTo(x, 0);
                path.lineTo(0, 0);
                path.close();
            } else {

                // Mirror of the case above on the top side: the ends sit at curveDepth and the
                // control at -curveDepth, so the middle of the curve touches 0.
                path.moveTo(0, y);
                path.lineTo(0, curveDepth);
                //Draw curve
                path.quadTo(x / 2, -curveDepth, x, curveDepth);

                path.lineTo(x, y);
                path.close();
            }
        }else {
             // Here the bottom curve bends inward. The ends are at y and the control is at y -
             // curveDepth, so the midpoint lies at y - curveDepth/2.
             if (curve == 0) {
                path.moveTo(0, 0);
                path.lineTo(0, y);
                 //Draw Curve
                 path.quadTo(x / 2, y - curveDepth, x, y);
                 path.lineTo(x, 0);
                 path.lineTo(0, 0);

                path.close();
            }else {
                 path.moveTo(0, y);
                 path.lineTo(0, 0);
                 //Draw curve
                 path.cubicTo(0, 0, x / 2, curveDepth, x, curveDepth);
                 path.lineTo(x, y);
                 path.lineTo(0, y);
                 path.close();
            }
        }
        return path;
    }

    //Return the path used to clip the curved edge
    static Path getClipPath(int x, int y, int curveDepth, int edge, int curve) {
        Path path = new Path();
        if(edge == 0) {
            if (curve == 0) {
                //Start Drawing
                path.moveTo(0, y-curveDepth);
                //Draw Curve
                path.quadTo(x / 2, y + curveDepth, x, y-curveDepth);
                //Close the area
                path.lineTo(x, 0);
                path.lineTo(x, y);
                path.lineTo(0, y);
                path.close();
            } else {
                path.moveTo(0, 0);
                path.lineTo(x, 0);
                //Draw curve
                path.lineTo(x, curveDepth);
                path.quadTo(x/2, -curveDepth, 0, curveDepth);
                //Close the area
                path.lineTo(0, 0);
                path.close();
            }
        }else {
            // The control is at y - 2*curveDepth, so the curve's midpoint reaches y - curveDepth.
            // The enclosed area is the sliver between the curve and the bottom line.
            if (curve == 0) {
                path.moveTo(0, y);
                //Draw curve
                path.quadTo(x/2, y - curveDepth*2, x, y);
                //Close the area
                path.lineTo(x, y);
                path.close();
            } else {
                path.moveTo(0, 0);
                //Draw curve
                path.lineTo(x, 0);
                // The top side runs along 0 and returns by a curve whose control is at
                // 2*curveDepth, so the sliver is curveDepth deep at x/2.
                path.quadTo(x/2, curveDepth*2 , 0 , 0);
                //Close the area
                path.lineTo(0, 0);
                path.close();
            }
        }
        return path;
    }
}
