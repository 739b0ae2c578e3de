/*
 * Converts colors between XYZ and Oklab coordinates for a Lab-model color space. Forward
 * conversions (toLab, toColor) apply forwardMatrix, take a per-channel cube root, then apply
 * backwardMatrix. Reverse conversions (fromLab, packToLong, computeLuminance) first clamp L to
 * 0..1 and a, b to -0.5..0.5, then apply backwardInverseMatrix, cube each channel and apply
 * forwardInverseMatrix. All four matrices are built once in the companion object and shared by
 * every instance, and the clamping bounds match what getMinValue and getMaxValue report.
 */
package app.color

import app.graphics.ColorConverter
import app.math.FloatMath

class OklabColorSpace internal constructor(
  name: String,
  id: Int
) : ColorSpace(name, ColorModel.Lab, id) {

  // XYZ to Oklab: linear transform, cube root per channel, second linear transform
  override fun toLab(v: FloatArray): FloatArray {
    // Works in place, so the caller's array is overwritten and returned; callers that still need
    // the input must pass a copy.
    Matrix3.multiplyInPlace(forwardMatrix, v)
    v[0] = FloatMath.cbrt(v[0])
    v[1] = FloatMath.cbrt(v[1])
    v[2] = FloatMath.cbrt(v[2])
    Matrix3.multiplyInPlace(backwardMatrix, v)
    return v
  }

  /**
   * Component 0 (L) starts at 0, and every other index, including any out of range, gets the a/b
   * bound of -0.5.
   */
  override fun getMinValue(component: Int): Float {
    return if (component == 0) {
      0.0f
    } else {
      -0.5f
    }
  }

  override fun getMaxValue(component: Int): Float {
    return if (component == 0) {
      1.0f
    } else {
      0.5f
    }
  }

  /**
   * Does the same math as toLab on three scalars, so no caller array is touched; the result goes
   * to ColorConverter.colorOf with alpha and the target colorSpace.
   */
  override fun toColor(
    x: Float,
    y: Float,
    z: Float,
    a: Float,
    colorSpace: ColorSpace
  ): Long {
    val xForward = FloatArray(3)

    // The matrices are column-major, so output row r reads indices r, r+3 and r+6.
    val temp0 = forwardMatrix[0] * x + forwardMatrix[3] * y + forwardMatrix[6] * z
    val temp1 = forwardMatrix[1] * x + forwardMatrix[4] * y + forwardMatrix[7] * z
    val temp2 = forwardMatrix[2] * x + forwardMatrix[5] * y + forwardMatrix[8] * z

    val temp0FloatMath = FloatMath.cbrt(temp0)
    val temp1FloatMath = FloatMath.cbrt(temp1)
    val temp2FloatMath = FloatMath.cbrt(temp2)

    xForward[0] = backwardMatrix[0] * temp0FloatMath + backwardMatrix[3] * temp1FloatMath + backwardMatrix[6] * temp2FloatMath
    xForward[1] = backwardMatrix[1] * temp0FloatMath + backwardMatrix[4] * temp1FloatMath + backwardMatrix[7] * temp2FloatMath
    xForward[2] = backwardMatrix[2] * temp0FloatMath + backwardMatrix[5] * temp1FloatMath + backwardMatrix[8] * temp2FloatMath

    return ColorConverter.colorOf(xForward[0], xForward[1], xForward[2], a, colorSpace)
  }

  // Oklab to XYZ: clamp to the valid range, inverse transform, cube per channel, inverse transform
  override fun fromLab(v: FloatArray): FloatArray {
    // Clamps in place before converting, e.g. [1.2, -0.7, 0.3] becomes [1.0, -0.5, 0.3]. The
    // caller's array is modified and returned.
    val x = v[0]
    if (x < 0.0f) {
      v[0] = 0.0f
    }
    if (x > 1.0f) {
      v[0] = 1.0f
    }
    val y = v[1]
    if (y < -0.5f) {
      v[1] = -0.5f
    }
    if (y > 0.5f) {
      v[1] = 0.5f
    }
    val z = v[2]
    if (z < -0.5f) {
      v[2] = -0.5f
    }
    if (z > 0.5f) {
      v[2] = 0.5f
    }

    // Order matters: the inverse of the second forward transform comes first, then the cube undoes
    // the cube root, then the inverse of the first transform.
    Matrix3.multiplyInPlace(backwardInverseMatrix, v)
    v[0] = v[0] * v[0] * v[0]
    v[1] = v[1] * v[1] * v[1]
    v[2] = v[2] * v[2] * v[2]
    Matrix3.multiplyInPlace(forwardInverseMatrix, v)
    return v
  }

  /**
   * Follows the same clamp and inverse path as fromLab without allocating an array, but produces
   * only the first two XYZ output components; the third is never computed.
   */
  override fun packToLong(l: Float, a: Float, b: Float): Long {
    val lClamped = l.coerceIn(0.0f, 1.0f)
    val aClamped = a.coerceIn(-0.5f, 0.5f)
    val bClamped = b.coerceIn(-0.5f, 0.5f)

    val temp0 = backwardInverseMatrix[0] * lClamped + backwardInverseMatrix[3] * aClamped + backwardInverseMatrix[6] * bClamped
    val temp1 = backwardInverseMatrix[1] * lClamped + backwardInverseMatrix[4] * aClamped + backwardInverseMatrix[7] * bClamped
    val temp2 = backwardInverseMatrix[2] * lClamped + backwardInverseMatrix[5] * aClamped + backwardInverseMatrix[8] * bClamped

    val x = temp0
    val fx = x * x * x
    val y = temp1
    val fy = y * y * y
    val z = temp2
    val fz = z * z * z

    // First two XYZ components packed as raw float bits: high word first, low word second
    return ((forwardInverseMatrix[0] * fx + forwardInverseMatrix[3] * fy + forwardInverseMatrix[6] * fz).toRawBits().toLong() shl 32) or
            ((forwardInverseMatrix[1] * fx + forwardInverseMatrix[4] * fy + forwardInverseMatrix[7] * fz).toRawBits().toLong() and 0xffffffffL)
  }

  /**
   * Clamps and inverts like fromLab, then returns only the third output component, using indices
   * 2, 5 and 8 of forwardInverseMatrix.
   */
  override fun computeLuminance(l: Float, a: Float, b: Float): Float {
    val lClamped = l.coerceIn(0.0f, 1.0f)
    val aClamped = a.coerceIn(-0.5f, 0.5f)
    val bClamped = b.coerceIn(-0.5f, 0.5f)

    val v = floatArrayOf(lClamped, aClamped, bClamped)

    val backwardInverseRow0 = backwardInverseMatrix[0] * v[0] + backwardInverseMatrix[3] * v[1] + backwardInverseMatrix[6] * v[2]
    val backwardInverseRow1 = backwardInverseMatrix[1] * v[0] + backwardInverseMatrix[4] * v[1] + backwardInverseMatrix[7] * v[2]
    val backwardInverseRow2 = backwardInverseMatrix[2] * v[0] + backwardInverseMatrix[5] * v[1] + backwardInverseMatrix[8] * v[2]

    val l1left = backwardInverseRow0 * backwardInverseRow0 * backwardInverseRow0
    val a1left = backwardInverseRow1 * backwardInverseRow1 * backwardInverseRow1
    val b1left = backwardInverseRow2 * backwardInverseRow2 * backwardInverseRow2

    return forwardInverseMatrix[2] * l1left +
            forwardInverseMatrix[5] * a1left +
            forwardInverseMatrix[8] * b1left
  }

  companion object {
    /**
     * Folds a chromatic adaptation from sourceWhite to targetWhite into the fixed matrix. This
     * must be declared before forwardInverseMatrix, because companion properties initialize in
     * order.
     */
    private val forwardMatrix = Matrix3.multiply(
      floatArrayOf(
        0.818933f, 0.032984544f, 0.0482003f, // Column 1
        0.36186674f, 0.9293119f, 0.26436627f, // Column 2
        -0.12885971f, 0.03614564f, 0.6338517f // Column 3
      ),
      Matrix3.chromaticAdaptation(
        Adaptation.standard.transform,
        WhitePoint.sourceWhite.toXyz(),
        WhitePoint.targetWhite.toXyz()
      )
    )

    private val backwardMatrix = floatArrayOf(
      0.21045426f, 1.9779985f, 0.025904037f, // Column 1
      0.7936178f, -2.4285922f, 0.78277177f, // Column 2
      -0.004072047f, 0.4505937f, -0.80867577f // Column 3
    )

    private val forwardInverseMatrix = Matrix3.inverse(forwardMatrix)
    private val backwardInverseMatrix = Matrix3.inverse(backwardMatrix)
  }
}
