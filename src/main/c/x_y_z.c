/* The app's own native library x_y_z: util/APIclientData loads it with System.loadLibrary, and no Java
 * method calls into it. This empty source lets the build make libx_y_z.so, so that the load succeeds. */
