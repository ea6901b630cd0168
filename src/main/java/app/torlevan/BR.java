package app.torlevan;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 16;

  public static final int viewModel = 4;
}
