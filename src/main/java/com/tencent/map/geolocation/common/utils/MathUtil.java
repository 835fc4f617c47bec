/*
 * Static numeric helpers for double, float, int and long arrays: sums, means, population variance
 * and standard deviation, extremes, Euclidean norm, dot product, and element-wise add, subtract,
 * multiply, scale and normalize. The statistics build on each other. Standard deviation is the
 * square root of variance, variance works out the mean from the sum unless a mean is passed in,
 * and the mean divides the sum by the range length. Range overloads treat start as inclusive and
 * end as exclusive, and whole-array overloads pass 0 and length. Element-wise methods write into a
 * caller-supplied ret array and return nothing.
 */
package com.tencent.map.geolocation.common.utils;

public class MathUtil {
  public static double arrayMean(double[] array) {
    return arrayMean(array, 0, array.length);
  }

  public static double arrayMean(double[] array, int start, int end) {
    double sum = arraySum(array, start, end);
    // An empty range (end == start) divides 0.0 by 0 and yields NaN rather than throwing; for
    // example {2, 4, 9} over 0..3 sums to 15 and returns 5.0.
    return sum / (end - start);
  }

  public static double arrayMean(float[] array) {
    return arrayMean(array, 0, array.length);
  }

  public static double arrayMean(float[] array, int start, int end) {
    float sum = arraySum(array, start, end);
    // The sum is accumulated and divided in float precision and only the quotient is widened to
    // double, so the result can differ slightly from the double overload for the same values.
    return sum / (end - start);
  }

  public static double arrayMean(int[] array) {
    return arrayMean(array, 0, array.length);
  }

  public static double arrayMean(int[] array, int start, int end) {
    // Widening the int sum to double before dividing keeps the fraction, so {1, 2} gives 1.5
    // rather than 1, but the sum itself was accumulated in int and has already wrapped if it
    // passed Integer.MAX_VALUE.
    double sum = arraySum(array, start, end);
    return sum / (end - start);
  }

  public static double arrayMean(long[] array) {
    return arrayMean(array, 0, array.length);
  }

  public static double arrayMean(long[] array, int start, int end) {
    // The long sum is widened only after it has been accumulated, so it wraps on overflow exactly
    // like arraySum; an empty range gives NaN.
    double sum = arraySum(array, start, end);
    return sum / (end - start);
  }

  public static double arrayMaxValue(double[] arr) {
    // Returns the value at the first maximal index; an empty array makes arrayMaxIndex return 0,
    // so this lookup throws ArrayIndexOutOfBoundsException.
    return (arr[arrayMaxIndex(arr)]);
  }

  public static double arrayMaxValue(float[] arr) {
    return (arr[arrayMaxIndex(arr)]);
  }

  public static double arrayMaxValue(int[] arr) {
    return (arr[arrayMaxIndex(arr)]);
  }

  public static double arrayMaxValue(long[] arr) {
    return (arr[arrayMaxIndex(arr)]);
  }

  public static double arrayMinValue(double[] arr) {
    // Same first-match and empty-array behaviour as arrayMaxValue, using the smallest element.
    return (arr[arrayMinIndex(arr)]);
  }

  public static double arrayMinValue(float[] arr) {
    return (arr[arrayMinIndex(arr)]);
  }

  public static double arrayMinValue(int[] arr) {
    return (arr[arrayMinIndex(arr)]);
  }

  public static double arrayMinValue(long[] arr) {
    return (arr[arrayMinIndex(arr)]);
  }

  public static double arrayNorm(double... array) {
    double p = 0;
    // Squares are summed in double, so {3, 4} gives sqrt(9 + 16) = 5, and calling with no
    // arguments gives 0.
    for (double v : array) {
      p += v * v;
    }
    return Math.sqrt(p);
  }

  public static double arrayNorm(float... array) {
    double p = 0;
    for (double v : array) {
      p += v * v;
    }
    return Math.sqrt(p);
  }

  public static double arrayNorm(int... array) {
    double p = 0;
    // Declaring the loop variable as double widens each int before squaring, so the product cannot
    // overflow as it would in int arithmetic.
    for (double v : array) {
      p += v * v;
    }
    return Math.sqrt(p);
  }

  public static double arrayNorm(long... array) {
    double p = 0;
    for (double v : array) {
      p += v * v;
    }
    return Math.sqrt(p);
  }

  public static double arraySum(double[] array) {
    return arraySum(array, 0, array.length);
  }

  public static double arraySum(double[] array, int start, int end) {
    double sum = 0;
    // Adds indices start through end - 1; when start >= end the loop never runs and 0 is returned,
    // and indices outside the array throw.
    for (int i = start; i < end; i++) {
      sum += array[i];
    }
    return sum;
  }

  public static float arraySum(float[] array) {
    return arraySum(array, 0, array.length);
  }

  public static float arraySum(float[] array, int start, int end) {
    float sum = 0;
    for (int i = start; i < end; i++) {
      // Accumulates in float, so long runs of values lose low-order precision compared with the
      // double overload.
      sum += array[i];
    }
    return sum;
  }

  public static int arraySum(int[] array) {
    return arraySum(array, 0, array.length);
  }

  public static int arraySum(int[] array, int start, int end) {
    int sum = 0;
    for (int i = start; i < end; i++) {
      // Accumulates in int and wraps on overflow; for example two values of Integer.MAX_VALUE sum
      // to -2.
      sum += array[i];
    }
    return sum;
  }

  public static long arraySum(long[] array) {
    return arraySum(array, 0, array.length);
  }

  public static long arraySum(long[] array, int start, int end) {
    long sum = 0;
    for (int i = start; i < end; i++) {
      // Accumulates in long, which wraps past Long.MAX_VALUE the same way.
      sum += array[i];
    }
    return sum;
  }

  public static void arrayAdd(double[] ret, double[] a, double[] b) {
    // Loops over a.length, so b and ret must be at least as long as a; ret may be the same array
    // as a or b because each index is read before it is written.
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + b[i];
    }
  }

  public static void arrayAdd(float[] ret, float[] a, float[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + b[i];
    }
  }

  public static void arrayAdd(int[] ret, int[] a, int[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + b[i];
    }
  }

  public static void arrayAdd(long[] ret, long[] a, long[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + b[i];
    }
  }

  public static double arrayDotProd(double[] a, double[] b) {
    double ret = 0;
    for (int i = 0; i < a.length; ++i) {
      ret += a[i] * b[i];
    }
    return ret;
  }

  public static double arrayDotProd(float[] a, float[] b) {
    double ret = 0;
    for (int i = 0; i < a.length; ++i) {
      // The float product is rounded to float before being added to the double total, so each term
      // carries float rounding.
      ret += a[i] * b[i];
    }
    return ret;
  }

  public static double arrayDotProd(int[] a, int[] b) {
    double ret = 0;
    for (int i = 0; i < a.length; ++i) {
      // Each product is formed in int and wraps before it is widened, so 65536 * 65536 contributes
      // 0 to the total.
      ret += a[i] * b[i];
    }
    return ret;
  }

  public static double arrayDotProd(long[] a, long[] b) {
    double ret = 0;
    for (int i = 0; i < a.length; ++i) {
      // Products are formed in long and wrap before being widened to double.
      ret += a[i] * b[i];
    }
    return ret;
  }

  public static void arrayElementProd(double[] ret, double[] a, double[] b) {
    // Shares arrayAdd's length rule: a drives the loop, and ret may alias a or b.
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] * b[i];
    }
  }

  public static void arrayElementProd(float[] ret, float[] a, float[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] * b[i];
    }
  }

  public static void arrayElementProd(int[] ret, int[] a, int[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] * b[i];
    }
  }

  public static void arrayElementProd(long[] ret, long[] a, long[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] * b[i];
    }
  }

  public static int arrayMaxIndex(double[] arr) {
    int maxIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      // Strict > keeps the first index when the maximum repeats, so {5, 9, 9} returns 1. An empty
      // array returns 0. A NaN compares false and is never chosen unless it sits at index 0.
      if (arr[i] > arr[maxIndex]) {
        maxIndex = i;
      }
    }
    return maxIndex;
  }

  public static int arrayMaxIndex(float[] arr) {
    int maxIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      if (arr[i] > arr[maxIndex]) {
        maxIndex = i;
      }
    }
    return maxIndex;
  }

  public static int arrayMaxIndex(int[] arr) {
    int maxIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      if (arr[i] > arr[maxIndex]) {
        maxIndex = i;
      }
    }
    return maxIndex;
  }

  public static int arrayMaxIndex(long[] arr) {
    int maxIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      if (arr[i] > arr[maxIndex]) {
        maxIndex = i;
      }
    }
    return maxIndex;
  }

  public static int arrayMinIndex(double[] arr) {
    int minIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      // Strict < keeps the first index of a repeated minimum, and an empty array returns 0.
      if (arr[i] < arr[minIndex]) {
        minIndex = i;
      }
    }
    return minIndex;
  }

  public static int arrayMinIndex(float[] arr) {
    int minIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      if (arr[i] < arr[minIndex]) {
        minIndex = i;
      }
    }
    return minIndex;
  }

  public static int arrayMinIndex(int[] arr) {
    int minIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      if (arr[i] < arr[minIndex]) {
        minIndex = i;
      }
    }
    return minIndex;
  }

  public static int arrayMinIndex(long[] arr) {
    int minIndex = 0;
    for (int i = 1; i < arr.length; ++i) {
      if (arr[i] < arr[minIndex]) {
        minIndex = i;
      }
    }
    return minIndex;
  }

  public static void arrayNormalized(double[] ret, double[] a) {
    double s = arraySum(a);

    for (int i = 0; i < a.length; ++i) {
      // Each element is divided by the total so the results sum to 1, for example {1, 3} becomes
      // {0.25, 0.75}; a zero total gives infinities, or NaN for zero elements.
      ret[i] = a[i] / s;
    }
  }

  public static void arrayNormalized(float[] ret, float[] a) {
    // The total is summed in float before dividing, so the float overload carries float rounding
    // throughout.
    float s = arraySum(a);

    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] / s;
    }
  }

  public static void arrayScale(double[] ret, double[] a, double dv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] * dv;
    }
  }

  public static void arrayScale(float[] ret, float[] a, double dv) {
    for (int i = 0; i < a.length; ++i) {
      // The product is computed in double and then narrowed back to float.
      ret[i] = (float) (a[i] * dv);
    }
  }

  public static void arrayScale(int[] ret, int[] a, double dv) {
    for (int i = 0; i < a.length; ++i) {
      // The cast truncates toward zero, so 5 * 0.5 = 2.5 becomes 2 and -5 * 0.5 becomes -2;
      // results beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
      ret[i] = (int) (a[i] * dv);
    }
  }

  public static void arrayScale(long[] ret, long[] a, double dv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = (long) (a[i] * dv);
    }
  }

  public static double arrayStandard(double[] array) {
    // Makes two passes over the data, one for the mean and one for the squared deviations.
    return arrayStandard(array, arrayMean(array));
  }

  public static double arrayStandard(double[] array, double mean) {
    double variance = arrayVariance(array, mean);
    // Square root of the population variance, so {1, 2, 3, 4} gives sqrt(1.25) ≈ 1.118; passing
    // some other mean measures spread about that value instead.
    return Math.sqrt(variance);
  }

  public static double arrayStandard(float[] array) {
    return arrayStandard(array, arrayMean(array));
  }

  public static double arrayStandard(float[] array, double mean) {
    double variance = arrayVariance(array, mean);
    return Math.sqrt(variance);
  }

  public static double arrayStandard(int[] array) {
    return arrayStandard(array, arrayMean(array));
  }

  public static double arrayStandard(int[] array, double mean) {
    double variance = arrayVariance(array, mean);
    return Math.sqrt(variance);
  }

  public static double arrayStandard(long[] array) {
    return arrayStandard(array, arrayMean(array));
  }

  public static double arrayStandard(long[] array, double mean) {
    double variance = arrayVariance(array, mean);
    return Math.sqrt(variance);
  }

  public static void arraySub(double[] ret, double[] a, double[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - b[i];
    }
  }

  public static void arraySub(float[] ret, float[] a, float[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - b[i];
    }
  }

  public static void arraySub(int[] ret, int[] a, int[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - b[i];
    }
  }

  public static void arraySub(long[] ret, long[] a, long[] b) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - b[i];
    }
  }

  public static void arrayAdd(double[] ret, double[] a, double dv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + dv;
    }
  }

  public static void arraySub(double[] ret, double[] a, double dv) {
    for (int i = 0; i < a.length; ++i) {
      // Like the array forms, ret may be a itself for an in-place shift by a constant.
      ret[i] = a[i] - dv;
    }
  }

  public static void arrayAdd(float[] ret, float[] a, float fv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + fv;
    }
  }

  public static void arraySub(float[] ret, float[] a, float dv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - dv;
    }
  }

  public static void arrayAdd(int[] ret, int[] a, int iv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + iv;
    }
  }

  public static void arraySub(int[] ret, int[] a, int iv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - iv;
    }
  }

  public static void arrayAdd(long[] ret, long[] a, long iv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] + iv;
    }
  }

  public static void arraySub(long[] ret, long[] a, long iv) {
    for (int i = 0; i < a.length; ++i) {
      ret[i] = a[i] - iv;
    }
  }

  public static double arrayVariance(double[] array) {
    return arrayVariance(array, 0, array.length);
  }

  public static double arrayVariance(double[] array, int start, int end) {
    // The mean and the deviations use the same start..end slice, so values outside it affect
    // neither.
    double mean = arrayMean(array, start, end);
    return arrayVariance(array, mean, start, end);
  }

  public static double arrayVariance(double[] array, double mean) {
    return arrayVariance(array, mean, 0, array.length);
  }

  public static double arrayVariance(double[] array, double mean, int start, int end) {
    double sum = 0;
    for (int i = start; i < end; i++) {
      sum += (array[i] - mean) * (array[i] - mean);
    }
    // Divides by the count n, not n - 1, which gives the population variance. For {1, 2, 3, 4} the
    // mean is 2.5, the squared deviations are 2.25 + 0.25 + 0.25 + 2.25 = 5, and the variance is 5
    // / 4 = 1.25. An empty range gives NaN.
    return sum / (end - start);
  }

  public static double arrayVariance(float[] array) {
    return arrayVariance(array, 0, array.length);
  }

  public static double arrayVariance(float[] array, int start, int end) {
    double mean = arrayMean(array, start, end);
    return arrayVariance(array, mean, start, end);
  }

  public static double arrayVariance(float[] array, double mean) {
    return arrayVariance(array, mean, 0, array.length);
  }

  public static double arrayVariance(float[] array, double mean, int start, int end) {
    double sum = 0;
    for (int i = start; i < end; i++) {
      // Each float is widened to double before the mean is subtracted, so the squares are formed
      // in double.
      sum += (array[i] - mean) * (array[i] - mean);
    }
    return sum / (end - start);
  }

  public static double arrayVariance(int[] array) {
    return arrayVariance(array, 0, array.length);
  }

  public static double arrayVariance(int[] array, int start, int end) {
    double mean = arrayMean(array, start, end);
    return arrayVariance(array, mean, start, end);
  }

  public static double arrayVariance(int[] array, double mean) {
    return arrayVariance(array, mean, 0, array.length);
  }

  public static double arrayVariance(int[] array, double mean, int start, int end) {
    double sum = 0;
    for (int i = start; i < end; i++) {
      // Each int is widened against the double mean before squaring, so no int overflow can occur
      // here.
      sum += (array[i] - mean) * (array[i] - mean);
    }
    return sum / (end - start);
  }

  public static double arrayVariance(long[] array) {
    return arrayVariance(array, 0, array.length);
  }

  public static double arrayVariance(long[] array, int start, int end) {
    double mean = arrayMean(array, start, end);
    return arrayVariance(array, mean, start, end);
  }

  public static double arrayVariance(long[] array, double mean) {
    return arrayVariance(array, mean, 0, array.length);
  }

  public static double arrayVariance(long[] array, double mean, int start, int end) {
    double sum = 0;
    for (int i = start; i < end; i++) {
      sum += (array[i] - mean) * (array[i] - mean);
    }
    return sum / (end - start);
  }
}
