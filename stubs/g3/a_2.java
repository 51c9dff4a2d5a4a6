package g3;

/** Stand-in: the shrunk MPAndroidChart IDataSet. */
public interface a_2 {
}
