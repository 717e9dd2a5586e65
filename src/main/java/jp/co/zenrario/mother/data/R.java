package jp.co.zenrario.mother.data;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_base_url;

    private string() {
    }

    static {
      app_base_url=2131886108;
    }
  }
}
