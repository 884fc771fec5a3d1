INSERT INTO ob_cluster VALUES (1, 100, 'c1', '4.2.1.0', 'RUNNING');
INSERT INTO ob_tenant VALUES (1, 1, 1001, 't1');
INSERT INTO ob_hist_trans_stat_v2 VALUES (100, 'c1', 1001, 2000000, '{hash:7,}', 1000000, 10),
    (100, 'c1', 1001, 2000000, '{hash:8,}', 2000000, 600000),
    (100, 'c1', 1001, 2000000, '{hash:9,}', 1900000, 10),
    (100, 'c1', 1001, 3000000, '{hash:6,}', 0, 600000);
