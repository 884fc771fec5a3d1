CREATE TABLE ob_cluster (id BIGINT PRIMARY KEY, ob_cluster_id BIGINT, name VARCHAR, ob_version VARCHAR,
    status VARCHAR);
CREATE TABLE ob_tenant (id BIGINT PRIMARY KEY, cluster_id BIGINT, ob_tenant_id BIGINT, name VARCHAR);
CREATE TABLE ob_hist_trans_stat_v2 (ob_cluster_id BIGINT, cluster_name VARCHAR, ob_tenant_id BIGINT,
    collect_time BIGINT, trans_id VARCHAR, ctx_create_time BIGINT, log_size BIGINT);
