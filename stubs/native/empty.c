/* Stand-in for the Android native libraries that TwodEditShapeActivity loads when its class loads
 * (System.loadLibrary "opencv_java3" and "Scanner"): the first commit holds neither, and none of
 * its code calls a native method of them. build-tools/prepare.py builds this empty file as
 * libopencv_java3.so and libScanner.so for the machine the tests run on (target/native, on the
 * test JVM's java.library.path), so the plot-shape editor opens. */
