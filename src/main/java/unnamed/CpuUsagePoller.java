package unnamed;

/**
 * The posted refresh task of a screen; kind says whose.
 */
public final class CpuUsagePoller implements Runnable {
    public final int kind;
    public final Object owner;

    public CpuUsagePoller(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // 16: MainActivity's one-shot after start, which has nothing to do.
                break;
            // The live CPU screen: cores, usage and rows, and a point on the usage chart, each second.
            case 14:
                com.telsavan.developers3k.mydevice.cpulive.LiveDashboard live = (com.telsavan.developers3k.mydevice.cpulive.LiveDashboard) owner;
                int usage = live.cpuInfo.refresh(live, live.frequencyRecyclerView, 1, live.cpuFrequencyText,
                        live.usageProgressBar, live.usageText, live.themeColor, live.themeColorOpacity);
                live.handler.postDelayed(this, 1000);
                oz0 data = live.usageChart.getData();
                if (data.dataSets.isEmpty()) {
                    pz0 set = new pz0(null, live.getString(com.telsavan.developers3k.mydevice.R.string.cpu_usage));
                    set.e(live.getColor(live.themeColor));
                    set.A = true;
                    set.x = live.getColor(live.themeColorOpacity);
                    data.dataSets.add(set);
                }
                java.util.List<hc0> points = data.dataSets.get(0).entries;
                points.add(new hc0(points.isEmpty() ? 0 : points.get(points.size() - 1).x + 1, usage));
                if (points.size() > 60) {
                    points.remove(0);
                }
                live.usageChart.invalidate();
                break;
        }
    }
}
